/*
 * Immutable pair of a status code and message, handed to status listeners.
 */
package status;

public class StatusEvent {
    public final int code;
    public final String message;

    public StatusEvent(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
