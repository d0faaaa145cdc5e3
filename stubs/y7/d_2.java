// Stand-in for a serial descriptor.
package y7;

public interface d_2 {}
