// Stand-in for the unexpected-state exception.
package A4;

public class p_2 extends RuntimeException {}
