// Stand-in for a component owned by the measurement service.
package Q3;

public class l0_2 extends E1.r_2 {
    public l0_2(s0_2 service) {
        this.B = service;
    }
}
