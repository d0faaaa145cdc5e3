package measurement;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

// Records user properties and events in the order they are set or logged.
public class EventRecorder {
    /**
     * Not synchronized, so callers on several threads must lock around each call.
     */
    public final List<Entry> userProperties = new ArrayList<>();
    public final List<Entry> events = new ArrayList<>();

    public void setUserProperty(long time, Object value, String origin, String name) {
        userProperties.add(new Entry(time, value, origin, name));
    }

    public void logEvent(long time, Bundle params, String origin, String name) {
        // The bundle is stored as given, so later changes to it show in the entry.
        events.add(new Entry(time, params, origin, name));
    }

    // One recorded call; value is the property value or the event's params.
    public static class Entry {
        public final long time;
        public final Object value;
        public final String origin, name;

        public Entry(long time, Object value, String origin, String name) {
            this.time = time;
            this.value = value;
            this.origin = origin;
            this.name = name;
        }
    }
}
