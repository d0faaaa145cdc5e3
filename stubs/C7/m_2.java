// Stand-in for a lookup key.
package C7;

public interface m_2 {}
