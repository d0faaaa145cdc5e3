package requests;

public class RequestTracker {
    public final Stats stats = new Stats();

    // Counts finished and failed requests and keeps the values of the last one recorded.
    public static class Stats {
        /**
         * Timings and failures are counted separately, but the last* fields hold whichever call
         * came last, of either kind.
         */
        public int timings, failures;
        public long lastElapsedMs;
        public int lastCode;
        // Set by failures only.
        public Object lastA, lastB;
        public String lastMessage;

        /**
         * Leaves lastA, lastB and lastMessage as the last failure set them.
         */
        public void recordTiming(long elapsedMs, int code) {
            timings++;
            lastElapsedMs = elapsedMs;
            lastCode = code;
        }

        public void recordFailure(int code, long elapsedMs, Object a, Object b, String message) {
            failures++;
            lastElapsedMs = elapsedMs;
            lastCode = code;
            lastA = a;
            lastB = b;
            lastMessage = message;
        }
    }
}
