/*
 * Gives measurement code a verbose logger to write messages through.
 */
package measurement;

import android.util.Log;

public class MeasurementLog {
    public final Logger verbose = new Logger();

    // Logs at verbose level under the tag "Measurement".
    public static class Logger {
        public void log(String message) {
            Log.v("Measurement", message);
        }

        public void logWithValue(Object value, String message) {
            // Appends the value after a colon; for example, message "id" with value 7 logs "id:
            // 7", and a null value prints "null".
            Log.v("Measurement", message + ": " + value);
        }
    }
}
