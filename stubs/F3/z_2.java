// Stand-in for a component configuration.
package F3;

public class z_2 {}
