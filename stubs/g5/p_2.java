// Stand-in for the engine loader's result: where the bundle is.
package g5;

public class p_2 {
    // The bundle path.
    public final String c;

    public p_2(String bundlePath) {
        this.c = bundlePath;
    }
}
