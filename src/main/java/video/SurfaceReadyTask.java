/*
 * Runnable that defers the first-frame report: it captures the dispatcher, surface and render
 * time, and when run hands them to renderedFirstFrame, which stores them on the dispatcher.
 */
package video;

import android.view.Surface;

// Tells the dispatcher the first frame was rendered.
public class SurfaceReadyTask implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final Surface surface;
    private final long renderTimeMs;

    public SurfaceReadyTask(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        dispatcher.renderedFirstFrame(surface, renderTimeMs);
    }
}
