// Stand-in for an event sink.
package Z3;

public interface d_2 { void k(f_2 event); }
