// Stand-in for a holder of one value.
package S1;

public class h_2 {
    public Object B;
}
