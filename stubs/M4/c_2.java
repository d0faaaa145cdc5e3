// Stand-in for the crash reporter's file store.
package M4;

public class c_2 {
    // The store's directory, a File.
    public Object D;
}
