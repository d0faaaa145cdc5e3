/*
 * Manages a group of engine sessions: the first session is built from scratch and every later one
 * is spawned from the first session in the list. The constructor initializes the shared loader
 * once and skips this when its b flag is already set. createEngine needs that flag when no
 * entrypoint is given. Each new session gets an EngineListRemover listener, so a detached session
 * leaves the list, and once the list is empty the next call builds a fresh root session again.
 */
package app.engine.group;

import Q3.U_2;

import g5.p_2;

import io.flutter.plugin.platform.o_2;

import java.util.ArrayList;
import java.util.List;

public final class EngineGroup {
    public final ArrayList engines = new ArrayList();

    public EngineGroup(i6.c_2 context, String[] args) {
        m6.d_2 loader = (m6.d_2) U_2.E().C_3;
        if (loader.b) {
            return;
        }
        loader.c(context.getApplicationContext());
        loader.a(context.getApplicationContext(), args);
    }

    public final EngineSession createEngine(G5.b_2 options) {
        i6.c_2 context = (i6.c_2) options.D;
        String initialRoute = (String) options.F;
        List list = (List) options.G;
        boolean firstOption = options.B;
        boolean secondOption = options.C;
        k6.a_2 entrypoint = (k6.a_2) options.E;
        o_2 platformViews = new o_2();
        // Without an explicit entrypoint, "main" is used from the loader's data, which exists only
        // after loader initialization, hence the assertion.
        if (entrypoint == null) {
            m6.d_2 loader = (m6.d_2) U_2.E().C_3;
            if (!loader.b) {
                throw new AssertionError("DartEntrypoints can only be created once a FlutterEngine is created.");
            }
            entrypoint = new k6.a_2((String) ((p_2) loader.d).c, "main");
        }
        EngineSession engineSession;
        if (engines.size() == 0) {
            engineSession = new EngineSession(context, null, platformViews, null, firstOption, secondOption);
            // The initial route is sent before executeEntrypoint, so it is already set when the
            // entrypoint runs; spawned sessions receive the route through spawn instead.
            if (initialRoute != null) {
                engineSession.navigation.channel.j("setInitialRoute", initialRoute, null);
            }
            engineSession.executor.executeEntrypoint(entrypoint, list);
        } else {
            // Later engines are spawned from the first engine of the group.
            engineSession = ((EngineSession) engines.get(0)).spawn(context, entrypoint, initialRoute, list, platformViews, firstOption, secondOption);
        }
        // The session is added before its remover listener is attached, so the listener always
        // finds it in the list.
        engines.add(engineSession);
        engineSession.listeners.add(new EngineListRemover(this, engineSession));
        return engineSession;
    }
}
