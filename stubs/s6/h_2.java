// Stand-in for a message handler.
package s6;

public interface h_2 { void m(Object message, g_2 reply); }
