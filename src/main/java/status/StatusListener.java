package status;

// Told when a status event is recorded.
public interface StatusListener {
    /**
     * The bridge's implementation sends the code as a decimal string, e.g. 404 as "404".
     */
    void onEventRecorded(StatusEvent event);
}
