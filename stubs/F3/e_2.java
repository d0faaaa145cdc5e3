// Stand-in for a component built from the Application.
package F3;

import android.app.Application;

public class e_2 {
    public final Application a;

    public e_2(Application a) {
        this.a = a;
    }
}
