// Stand-in for an instance provider.
package D2;

public interface b_2 { Object get(); }
