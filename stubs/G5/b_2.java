// Stand-in for the engine group's options for a new engine.
package G5;

import java.util.List;

public class b_2 {
    public boolean B;
    public boolean C;
    // The context the engine runs in.
    public i6.c_2 D;
    // The entrypoint; null runs "main".
    public k6.a_2 E;
    // The initial route, if any.
    public String F;
    // The entrypoint's arguments.
    public List G;

    public b_2(i6.c_2 context) {
        this.D = context;
    }
}
