package app.engine.group;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugin.platform.n_2;
import io.flutter.plugin.platform.o_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * One running engine: its executor, channels, platform-view registries and listeners.
 */
public final class EngineSession {
    public final Executor executor = new Executor();
    public final Navigation navigation = new Navigation();
    public final Restoration restoration = new Restoration();
    public final o_2 primaryViews;
    public final n_2 secondaryViews = new n_2();
    /**
     * A LinkedHashSet holds each listener once and visits them in insertion order.
     */
    public final Set<EngineListener> listeners = new LinkedHashSet<>();
    // The constructor's second and fourth arguments; their meaning is unknown.
    public final Object second;
    public final Object fourth;
    // Kept outside listeners: it iterates them itself.
    public final EngineDestroyer destroyer = new EngineDestroyer(this);

    public EngineSession(i6.c_2 context, Object second, o_2 platformViews, Object fourth, boolean firstOption, boolean secondOption) {
        this.second = second;
        this.primaryViews = platformViews;
        this.fourth = fourth;
    }

    /** Spawns a new session that shows initialRoute (when non-null) and runs the entrypoint. */
    public EngineSession spawn(i6.c_2 context, k6.a_2 entrypoint, String initialRoute, List args, o_2 platformViews, boolean firstOption, boolean secondOption) {
        // The spawned session gets null second and fourth, plus its own executor, navigation and
        // listeners.
        EngineSession spawned = new EngineSession(context, null, platformViews, null, firstOption, secondOption);
        if (initialRoute != null) {
            // The route is sent before the entrypoint runs, so it is already set when the
            // entrypoint starts.
            spawned.navigation.channel.j("setInitialRoute", initialRoute, null);
        }
        spawned.executor.executeEntrypoint(entrypoint, args);
        return spawned;
    }

    /** Tears the session down, then tells every listener it is detached. */
    public void destroy() {
        // Teardown runs first, so listeners get onDestroy while their views are still in place,
        // and only then onDetach.
        destroyer.onDestroy();
        // Iterates a copy, so a listener may remove itself during onDetach without a
        // ConcurrentModificationException.
        for (EngineListener listener : new ArrayList<>(listeners)) {
            listener.onDetach();
        }
    }

    // Runs entrypoints in the engine.
    public static final class Executor {
        public void executeEntrypoint(k6.a_2 entrypoint, List args) {
            // Runs the named entrypoint from the bundle path, passing args as given.
            FlutterJNI.runEntrypoint(entrypoint.bundlePath, entrypoint.entrypoint, args);
        }
    }

    public static final class Navigation {
        // The navigation channel.
        public final k2.g_2 channel = new k2.g_2();
    }

    public static final class Restoration {
        // The restoration data, cleared when the session is destroyed.
        public Object data;
    }
}
