// Stand-in for an error reply.
package r6;

public interface f_2 { void a(Object details, String code, Object message); }
