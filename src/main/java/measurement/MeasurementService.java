/*
 * Bundles the prefs, log, recorder, clock and session helper that a session uses, each created
 * with a default. It also offers static checks that throw IllegalStateException when a component
 * is null.
 */
package measurement;

import time.Clock;

// Holds the measurement components a session works with.
public class MeasurementService {
    public MeasurementPrefs prefs = new MeasurementPrefs();
    public MeasurementLog log = new MeasurementLog();
    public EventRecorder recorder = new EventRecorder();
    /**
     * Defaults to wall-clock milliseconds; assigning another Clock changes the time every user of
     * this service sees.
     */
    public Clock clock = System::currentTimeMillis;
    public boolean enabled = true;
    public final SessionHelper sessionHelper = new SessionHelper();

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Static, so a component can be checked without a service instance, whatever field it came
     * from.
     */
    public static void checkPrefs(MeasurementPrefs prefs) {
        if (prefs == null) throw new IllegalStateException("Prefs not created");
    }

    public static void checkLog(MeasurementLog log) {
        if (log == null) throw new IllegalStateException("Log not created");
    }

    public static void checkRecorder(EventRecorder recorder) {
        if (recorder == null) throw new IllegalStateException("Recorder not created");
    }

    public SessionHelper getSessionHelper() {
        return sessionHelper;
    }

    public static class SessionHelper {
        // Number of new sessions noted.
        public int newSessions;

        public void onNewSession() {
            // Counts calls only; nothing shown resets the count.
            newSessions++;
        }
    }
}
