package status;

// Told when a status event is reset.
public interface ResetListener {
    /**
     * Can be called with a null event; the bridge's own test does so.
     */
    void onEventReset(StatusEvent event);
}
