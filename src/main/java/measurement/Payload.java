package measurement;

import core.LogRecordBuilder;

// A log record ready to be sent.
public class Payload {
    /**
     * Stored as given; the constructor doesn't reject a null record.
     */
    public final LogRecordBuilder record;

    public Payload(LogRecordBuilder record) {
        this.record = record;
    }
}
