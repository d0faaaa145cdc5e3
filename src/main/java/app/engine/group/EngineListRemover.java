/*
 * Listener that removes its engine session from the group's engines list when the session
 * detaches; onDestroy does nothing.
 */
package app.engine.group;

public final class EngineListRemover implements EngineListener {
    public final EngineGroup group;
    public final EngineSession engine;

    public EngineListRemover(EngineGroup group, EngineSession engine) {
        this.group = group;
        this.engine = engine;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onDetach() {
        this.group.engines.remove(this.engine);
    }
}
