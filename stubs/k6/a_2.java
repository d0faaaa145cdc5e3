// Stand-in for the engine's entrypoint: a function in a bundle.
package k6;

public class a_2 {
    public final String bundlePath;
    public final String entrypoint;

    public a_2(String bundlePath, String entrypoint) {
        this.bundlePath = bundlePath;
        this.entrypoint = entrypoint;
    }
}
