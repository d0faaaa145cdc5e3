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
    public final Executor b = new Executor();
    public final Navigation h = new Navigation();
    public final Restoration j = new Restoration();
    public final o_2 r;
    public final n_2 s = new n_2();
    public final Set<EngineListener> t = new LinkedHashSet<>();
    // The constructor's second and fourth arguments; their meaning is unknown.
    public final Object second;
    public final Object fourth;
    // Kept outside t: it iterates t itself.
    public final EngineDestroyer destroyer = new EngineDestroyer(this);

    public EngineSession(i6.c_2 context, Object second, o_2 platformViews, Object fourth, boolean B, boolean C) {
        this.second = second;
        this.r = platformViews;
        this.fourth = fourth;
    }

    /** Spawns a new session that shows initialRoute (when non-null) and runs the entrypoint. */
    public EngineSession b(i6.c_2 context, k6.a_2 entrypoint, String initialRoute, List args, o_2 platformViews, boolean B, boolean C) {
        EngineSession spawned = new EngineSession(context, null, platformViews, null, B, C);
        if (initialRoute != null) {
            spawned.h.C.j("setInitialRoute", initialRoute, null);
        }
        spawned.b.b(entrypoint, args);
        return spawned;
    }

    /** Tears the session down, then tells every listener it is detached. */
    public void destroy() {
        destroyer.onDestroy();
        for (EngineListener listener : new ArrayList<>(t)) {
            listener.onDetach();
        }
    }

    // Runs entrypoints in the engine.
    public static final class Executor {
        public void b(k6.a_2 entrypoint, List args) {
            FlutterJNI.runEntrypoint(entrypoint.bundlePath, entrypoint.entrypoint, args);
        }
    }

    public static final class Navigation {
        // The navigation channel.
        public final k2.g_2 C = new k2.g_2();
    }

    public static final class Restoration {
        // The restoration data, cleared when the session is destroyed.
        public Object d;
    }
}
