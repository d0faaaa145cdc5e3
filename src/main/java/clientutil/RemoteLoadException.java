package clientutil;

/** Loading a class from the remote module failed. */
public class RemoteLoadException extends Exception {
    /**
     * The cause is kept, so the first failure stays reachable through getCause.
     */
    public RemoteLoadException(Throwable cause) {
        super(cause);
    }
}
