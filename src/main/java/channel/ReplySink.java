package channel;

// Where a reply (e.g. an error code and message) is sent.
public interface ReplySink {
    /**
     * Arguments come in the order details, code, message.
     */
    void send(Object details, String code, String message);
}
