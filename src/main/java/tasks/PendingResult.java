package tasks;

// A result that is set once.
public class PendingResult {
    private boolean complete;
    private Object result;

    /** Sets the result unless one was set before; returns whether it did. */
    public synchronized boolean complete(Object value) {
        // The first call wins, even with null; so check isComplete, since a null result doesn't
        // mean unset.
        if (complete) {
            return false;
        }
        complete = true;
        result = value;
        return true;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }
}
