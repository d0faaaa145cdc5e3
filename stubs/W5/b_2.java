// Stand-in for a cancel callback.
package W5;

public interface b_2 { void b(); }
