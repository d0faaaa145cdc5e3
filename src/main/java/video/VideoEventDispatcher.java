package video;

import android.os.Handler;
import android.view.Surface;

public class VideoEventDispatcher {
    // Where events are posted; none while null.
    public Handler handler;
    // The surface and time of the first rendered frame.
    public Surface surface;
    public long renderTimeMs;

    /**
     * Overwrites on each call, so only the latest report remains.
     */
    public void renderedFirstFrame(Surface surface, long renderTimeMs) {
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }
}
