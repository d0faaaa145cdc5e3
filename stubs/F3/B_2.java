// Stand-in for a null check.
package F3;

public class B_2 {
    /** Throws NullPointerException when value is null. */
    public static void c(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
