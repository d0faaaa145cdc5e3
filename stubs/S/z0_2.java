// Stand-in for the initial state kind.
package S;

public class z0_2 extends y0_2 {
    public static final z0_2 b = new z0_2(0);

    public z0_2(int a) {
        super(a);
    }
}
