package activity;

import android.os.Bundle;

import app.engine.group.EngineGroup;
import app.engine.group.EngineSession;
import support.AppContext;

/**
 * The app's start: runs the default entrypoint in an engine of its own group.
 */
public class HostActivity extends i6.c_2 {
    public EngineGroup group;
    public EngineSession session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the engine group is made. It holds the application context, not the activity,
        // so it outlives this activity.
        AppContext.context = getApplicationContext();
        group = new EngineGroup(this, null);
        session = group.createEngine(new G5.b_2(this));
    }

    @Override
    protected void onDestroy() {
        // The session is torn down before super.onDestroy, while the activity is still alive.
        session.destroy();
        super.onDestroy();
    }
}
