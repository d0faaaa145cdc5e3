// Stand-in for a state kind.
package S;

public class e_2 extends y0_2 {
    public e_2(int a) {
        super(a);
    }
}
