// Stand-in for a release callback.
package Z3;

public interface c_2 { void c(); }
