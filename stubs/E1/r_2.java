// Stand-in for a component with an owner.
package E1;

public class r_2 {
    public Object B;
}
