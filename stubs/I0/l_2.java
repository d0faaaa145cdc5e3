// Stand-in for a loadable.
package I0;

public interface l_2 {}
