// Stand-in for a component factory.
package F3;

public interface O_2 { Object a_3(); }
