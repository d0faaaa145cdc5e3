// Stand-in for a state kind.
package S;

public class b0_2 extends y0_2 {
    public b0_2(int a) {
        super(a);
    }
}
