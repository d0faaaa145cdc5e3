package app.bridge;

/**
 * Holds a released flag and at most one pending payload.
 */
public class LoadController {
    public boolean released;
    // Payload waiting to be sent, if any.
    public measurement.Payload pendingPayload;
}
