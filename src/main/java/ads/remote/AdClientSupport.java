package ads.remote;

import android.content.Context;
import android.util.Log;

public final class AdClientSupport {
    /** Logs that ads of this format fell back to the local ad. */
    public static void noteFallback(Context context, String format) {
        // Logs only, at info level under "Ads". Nothing else changes.
        Log.i("Ads", "No remote ad client; using the local " + format + " ad.");
    }
}
