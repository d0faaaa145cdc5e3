// Stand-in for a component with a flag guarded by a lock.
package F3;

public class U_2 {
    public final Object e = new Object();
    // Guarded by e.
    public boolean g;
}
