package loader;

import java.io.IOException;

// Told how each load ended.
public interface LoadCallback {
    /**
     * Durations are in milliseconds, and bytesLoaded counts bytes read by that point.
     */
    void onLoadCompleted(Loadable loadable, long loadDurationMs, long bytesLoaded);
    void onLoadCanceled(Loadable loadable, long loadDurationMs, long bytesLoaded, boolean released);
    // Returns what to do after a failed load.
    LoadAction onLoadError(Loadable loadable, long loadDurationMs, long bytesLoaded, IOException error, int errorCount);
}
