package support;

import android.content.Context;

/**
 * Static holder: reads before the start sets context see null.
 */
public final class AppContext {
    // The application context, set by the start.
    public static Context context;
}
