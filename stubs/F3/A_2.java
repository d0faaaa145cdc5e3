// Stand-in for the holder of the default configuration.
package F3;

public class A_2 {
    public static final z_2 b = new z_2();
}
