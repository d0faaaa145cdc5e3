// Stand-in for a sentinel type.
package O4;

public final class a_2 {}
