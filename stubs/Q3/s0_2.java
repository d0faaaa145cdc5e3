// Stand-in for the measurement service.
package Q3;

public class s0_2 {
    public X_2 G;

    /** Throws IllegalStateException when the logging set is missing. */
    public static void l(X_2 logging) {
        if (logging == null) throw new IllegalStateException("Logging not created");
    }
}
