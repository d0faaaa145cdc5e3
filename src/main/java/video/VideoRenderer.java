/*
 * Holds a renderer's output surface, event dispatcher, first-frame flag and running frame counts.
 */
package video;

import android.view.Surface;

public class VideoRenderer {
    public Surface outputSurface;
    public VideoEventDispatcher eventDispatcher = new VideoEventDispatcher();
    public boolean firstFrameReported;
    public int droppedFrames, renderedFrames;

    /**
     * Adds to the running totals; for example, (0, 1) raises renderedFrames by one.
     */
    public void reportFrameStats(int dropped, int rendered) {
        droppedFrames += dropped;
        renderedFrames += rendered;
    }
}
