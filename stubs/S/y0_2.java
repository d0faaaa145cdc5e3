// Stand-in for a state with a rank.
package S;

public abstract class y0_2 {
    public final int a;

    public y0_2(int a) {
        this.a = a;
    }
}
