package app.engine.group;

// Told of an engine session's end.
public interface EngineListener {
    // The session is being torn down; its platform views are still in place.
    void onDestroy();

    // The session is gone.
    void onDetach();
}
