package measurement;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// Stored session state.
public class MeasurementPrefs {
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicLong lastActiveTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    // Sent with an "_ssr" event at session start when non-empty.
    public final AtomicReference<String> sessionExtra = new AtomicReference<>();
    /**
     * 1,800,000 ms is 30 minutes.
     */
    public long sessionTimeoutMillis = 1_800_000;

    // True when more than the timeout has passed since the last activity.
    public boolean isSessionExpired(long now) {
        // Strictly greater, so exactly 30 minutes after the last activity is not yet expired.
        return now - lastActiveTime.get() > sessionTimeoutMillis;
    }
}
