// Stand-in for a state kind.
package S;

public class p0_2 extends y0_2 {
    public p0_2(int a) {
        super(a);
    }
}
