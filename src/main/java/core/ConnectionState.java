/*
 * Holds a busy flag that callers read and write while holding lock.
 */
package core;

public class ConnectionState {
    // Guards busy.
    public final Object lock = new Object();
    public boolean busy;
}
