// Stand-in for a coded event.
package Z3;

public class f_2 {
    public int a;
    public String b;
}
