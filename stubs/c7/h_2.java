// Stand-in for the Kotlin intrinsics.
package c7;

import java.util.Objects;

public class h_2 {
    /** Throws NullPointerException naming the parameter when value is null. */
    public static void e(Object value, String name) {
        // Kotlin's own message differs: it names the method as well as the parameter.
        if (value == null) throw new NullPointerException("Parameter " + name + " is null");
    }

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
