package measurement;

// Starts and tracks measurement sessions; used only on the thread that created it.
public class SessionManager {
    public Object service;
    /**
     * Set at construction, so the owner is whichever thread ran the constructor.
     */
    public final Thread owner = Thread.currentThread();

    public SessionManager(MeasurementService service) {
        this.service = service;
    }

    public void checkThread() {
        if (Thread.currentThread() != owner) {
            throw new IllegalStateException("Called off the manager's thread");
        }
    }

    /**
     * Only null counts as uninitialized; any assigned service passes.
     */
    public void checkInitialized() {
        if (service == null) {
            throw new IllegalStateException("Not initialized");
        }
    }
}
