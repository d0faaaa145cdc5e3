package video;

// Told when the output surface and the player become ready.
public interface FrameListener {
    /**
     * The bridge's onSurfaceReady reports nothing while the renderer has no output surface.
     */
    void onSurfaceReady();
    void onPlayerReady();
}
