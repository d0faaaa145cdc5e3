// Stand-in for a leveled logger: logs each line and keeps the last one.
package H7;

import android.util.Log;

public class a_2 {
    public final int priority;
    public String last;

    public a_2(int priority) {
        this.priority = priority;
    }

    public void f(String message) {
        last = message;
        Log.println(priority, "Measurement", message);
    }

    public void g(Object value, String message) {
        f(message + ": " + value);
    }

    public void h(Object value1, Object value2, String message) {
        f(message + ": " + value1 + ", " + value2);
    }

    public void i(String message, Object value1, Object value2, Object value3) {
        f(message + ": " + value1 + ", " + value2 + ", " + value3);
    }
}
