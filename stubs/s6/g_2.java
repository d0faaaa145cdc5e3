// Stand-in for the reply a message handler answers through.
package s6;

public interface g_2 extends channel.ReplySink {}
