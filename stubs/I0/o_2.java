// Stand-in for the holder of the load-error actions.
package I0;

public class o_2 {
    public static final i F = new i();
}
