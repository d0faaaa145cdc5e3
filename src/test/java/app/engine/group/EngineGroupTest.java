package app.engine.group;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import G5.b_2;
import android.graphics.*;
import android.util.Size;
import io.flutter.embedding.engine.FlutterJNI;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EngineGroupTest {
    i6.c_2 ctx;
    /**
     * This is the shared singleton loader, so its state carries across tests unless it is reset.
     */
    final m6.d_2 loader = Q3.U_2.E().C_3;

    // Before and after each test: a fresh loader (as the start expects) and empty FlutterJNI records.
    @Before @After public void reset() {
        ctx = Robolectric.buildActivity(i6.c_2.class).get();
        loader.b = false; loader.d = null;
        // The FlutterJNI records are static lists that every engine appends to.
        FlutterJNI.entrypoints.clear(); FlutterJNI.messages.clear();
    }

    b_2 opts(k6.a_2 e, String route, List<?> args) {
        b_2 o = new b_2(ctx); o.E = e; o.F = route; o.G = args; return o;
    }

    // Constructor: initialises the loader; a second group finds it initialised and skips it.
    @Test public void constructorInitialisesLoaderOnce() {
        new EngineGroup(ctx, null);
        g5.p_2 d = loader.d;
        assertTrue(loader.b); assertEquals("flutter_assets", d.c);
        new EngineGroup(ctx, null);
        // assertSame shows the second constructor did not replace d.
        assertSame(d, loader.d);
    }

    // createEngine with no entrypoint runs "main" in the loader's bundle path.
    @Test public void noEntrypointRunsMainInLoaderBundle() {
        // Presetting the loader makes the constructor skip initialisation, so "bundle" is the path
        // used.
        loader.b = true; loader.d = new g5.p_2("bundle");
        new EngineGroup(ctx, null).createEngine(new b_2(ctx));
        // The null third element means the entrypoint got no arguments.
        assertEquals(asList(asList("bundle", "main", null)), FlutterJNI.entrypoints);
    }

    // The first engine is built directly: it sends setInitialRoute and runs its entrypoint.
    @Test public void firstEngineSendsRouteAndRuns() {
        EngineGroup g = new EngineGroup(ctx, null);
        EngineSession s = g.createEngine(opts(new k6.a_2("b", "e"), "/r", asList(1)));
        assertEquals(asList(asList("setInitialRoute", "/r")), FlutterJNI.messages);
        assertEquals(asList(asList("b", "e", asList(1))), FlutterJNI.entrypoints);
        assertEquals(asList(s), g.engines);
    }

    // Later engines are spawned from the first, each with its own route and entrypoint.
    @Test public void laterEnginesAreSpawned() {
        EngineGroup g = new EngineGroup(ctx, null);
        EngineSession a = g.createEngine(new b_2(ctx));
        EngineSession b = g.createEngine(opts(new k6.a_2("b", "e"), "/x", asList(2)));
        // The first engine had no route, so only the spawned engine's "/x" message appears.
        assertEquals(asList(asList("setInitialRoute", "/x")), FlutterJNI.messages);
        assertEquals(asList(asList("flutter_assets", "main", null), asList("b", "e", asList(2))), FlutterJNI.entrypoints);
        assertEquals(asList(a, b), g.engines);
    }

    // Every session, first and spawned, gets an EngineListRemover that drops it from the group.
    @Test public void everySessionGetsListRemover() {
        EngineGroup g = new EngineGroup(ctx, null);
        EngineSession a = g.createEngine(new b_2(ctx)), b = g.createEngine(new b_2(ctx));
        // Detaching b removes only b, which shows each remover holds its own session.
        b.listeners.forEach(EngineListener::onDetach);
        assertEquals(asList(a), g.engines);
        a.listeners.forEach(EngineListener::onDetach);
        assertTrue(g.engines.isEmpty());
    }

    // Before the loader is initialised, the default entrypoint throws AssertionError.
    @Test public void defaultEntrypointNeedsInitialisedLoader() {
        EngineGroup g = new EngineGroup(ctx, null);
        // The loader is reset after construction so the error comes from createEngine itself.
        loader.b = false;
        AssertionError e = assertThrows(AssertionError.class, () -> g.createEngine(new b_2(ctx)));
        assertEquals("DartEntrypoints can only be created once a FlutterEngine is created.", e.getMessage());
    }

    // destroy(): listeners notified with views in place, both registries emptied, restoration data cleared, then onDetach drops it.
    @Test public void destroyTearsDownThenDetaches() {
        EngineGroup g = new EngineGroup(ctx, null);
        EngineSession s = g.createEngine(new b_2(ctx));
        List<String> log = new ArrayList<>();
        s.listeners.add(new EngineListener() {
            public void onDestroy() { log.add("destroy" + s.primaryViews.l.size() + s.secondaryViews.i.size() + s.restoration.data); }
            public void onDetach() { log.add("detach" + s.primaryViews.l.size() + s.secondaryViews.i.size() + s.restoration.data); }
        });
        s.primaryViews.l.put(1, "a"); s.primaryViews.l.put(5, "b"); s.secondaryViews.i.put(2, "c"); s.secondaryViews.i.put(7, "d");
        s.restoration.data = "D";
        s.destroy();
        // "destroy22D" means 2 primary views, 2 secondary views and data D at onDestroy.
        // "detach00null" means all of them were cleared before onDetach.
        assertEquals(asList("destroy22D", "detach00null"), log);
        assertTrue(g.engines.isEmpty());
        // After a full teardown the group accepts a new engine, which becomes its only member.
        assertEquals(asList(g.createEngine(new b_2(ctx))), g.engines);
    }

    // ImageHeaderListener hands its handle and the decoded header's size to FlutterJNI.b.
    @Test public void headerListenerReportsHandleAndSize() throws Exception {
        // These static fields are reset so values from an earlier decode cannot satisfy the
        // asserts.
        FlutterJNI.imageHandle = 0; FlutterJNI.imageSize = null;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3x2 PNG gives a header of Size(3, 2). PNG ignores the quality of 100.
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageDecoder.decodeBitmap(ImageDecoder.createSource(ByteBuffer.wrap(png.toByteArray())), new ImageHeaderListener(42));
        assertEquals(42, FlutterJNI.imageHandle);
        assertEquals(new Size(3, 2), FlutterJNI.imageSize);
    }
}
