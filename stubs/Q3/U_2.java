// Stand-in for the app's shared component holder: keeps the engine loader.
package Q3;

public class U_2 {
    private static final U_2 INSTANCE = new U_2();
    // The shared engine loader.
    public final m6.d_2 C_3 = new m6.d_2();

    // The one shared instance.
    public static U_2 E() {
        return INSTANCE;
    }
}
