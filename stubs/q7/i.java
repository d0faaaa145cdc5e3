// Stand-in for the holder of the no-state sentinel.
package q7;

public class i {
    public static final O4.a_2 a = new O4.a_2();
}
