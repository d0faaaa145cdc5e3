// Stand-in for a global availability flag.
package J0;

public class b_2 {
    public static final Object b = new Object();
    // Guarded by b.
    public static boolean c;
}
