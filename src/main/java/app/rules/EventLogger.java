/*
 * Keeps an append-only record of logged payloads with their type and source, in call order, for
 * reading later.
 */
package app.rules;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import measurement.Payload;

// Records each payload logged, in order; safe to read from any thread.
public class EventLogger {
    /**
     * A copy-on-write list lets readers iterate while logging continues; each add copies the
     * backing array.
     */
    public final List<Entry> logged = new CopyOnWriteArrayList<>();

    public void log(Payload payload, LogEventType type, String source) {
        logged.add(new Entry(payload, type, source));
    }

    public static class Entry {
        public final Payload payload;
        public final LogEventType type;
        public final String source;

        public Entry(Payload payload, LogEventType type, String source) {
            this.payload = payload;
            this.type = type;
            this.source = source;
        }
    }
}
