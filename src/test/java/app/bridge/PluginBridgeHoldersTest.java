/*
 * Robolectric tests for PluginBridge: each test builds a bridge around a single collaborator and
 * drives the method that uses it, covering background event upload, XML parsing, status listeners,
 * request timing, load callbacks, video readiness, the event database, flow collection, image
 * resizing and varint writing. Results are read back from that collaborator's state or from the
 * returned value.
 */
package app.bridge;

import static android.media.ExifInterface.TAG_ORIENTATION;
import static app.rules.LogEventType.TIMING;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.*;
import android.view.Surface;
import app.rules.*;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class PluginBridgeHoldersTest {
    // scheduleUpload: the payload is logged in the background; a zero start or end throws.
    @Test
    public void scheduleUpload() throws Exception {
        var log = new EventLogger();
        var b = new PluginBridge(log);
        var s = new TimingStats();
        // up wraps the call, so every assertThrows and the final run use the same stats object.
        Runnable up = () -> b.scheduleUpload(TIMING, s);
        // Only endTime is set, so the upload must refuse the zero startTime.
        s.endTime = 100;
        assertThrows(IllegalStateException.class, up::run);
        // Now the start is set and the end is zero, which must also be refused.
        s.startTime = 150;
        s.endTime = 0;
        assertThrows(IllegalStateException.class, up::run);
        // With start 150 and end 100 the upload goes ahead, even though the end comes before the
        // start.
        s.endTime = 100;
        s.primaryValues.add("p");
        s.secondaryValues.add("s");
        s.tertiaryValues.add("t");
        s.status = 7;
        up.run();
        // Waits on an empty task on the background executor, so the upload queued before it has
        // run, given that tasks run in order.
        executors.BackgroundExecutor.INSTANCE.thread.submit(() -> {}).get();
        assertEquals(1, log.logged.size());
        var e = log.logged.get(0);
        assertEquals(asList("o:a:mlkit:1.0.0", TIMING), asList(e.source, e.type));
        var m = e.payload.record.metrics;
        // For start 150 and end 100 the expected elapsed value is Long.MAX_VALUE - 49, not the
        // negative difference -50.
        assertEquals(asList(Long.MAX_VALUE - 49, asList("p"), asList("s"), asList("t"), 7),
                asList(m.elapsed, m.primaryValues, m.secondaryValues, m.tertiaryValues, m.status));
        // The upload marks all three source lists of the stats frozen.
        assertTrue(s.primaryValues.frozen && s.secondaryValues.frozen && s.tertiaryValues.frozen);
    }

    // parseXml: a Manifest holding the uri; malformed XML throws ParserFailure.
    @Test
    public void parseXml() throws Exception {
        var b = new PluginBridge(0);
        var uri = Uri.parse("x:m");
        // The manifest keeps the uri as text and lists element names in document order.
        var m = (manifest.Manifest) b.parseXml(uri, xml("<a><b/></a>"));
        assertEquals(asList("x:m", asList("a", "b")), asList(m.baseUri, m.elements));
        // <b> is never closed, so parsing fails, and the failure arrives as ParserFailure.
        assertThrows(parsing.ParserFailure.class, () -> b.parseXml(uri, xml("<a><b></a>")));
    }

    /**
     * Wraps the string's bytes in the DataSourceStream that parseXml reads.
     */
    static datasource.DataSourceStream xml(String s) { return new datasource.DataSourceStream(new ByteArrayInputStream(s.getBytes())); }

    // getFileAttribute: the held PermissionAttribute.
    @Test
    public void getFileAttribute() {
        var a = new PermissionAttribute(EnumSet.noneOf(java.nio.file.attribute.PosixFilePermission.class));
        // assertSame shows the bridge hands back the very instance it was given.
        assertSame(a, new PluginBridge(a).getFileAttribute());
    }

    // onEventRecorded: send(null, code as a string, message).
    @Test
    public void onEventRecorded() {
        var sent = new ArrayList<>();
        // The sink appends its three arguments in call order.
        new PluginBridge((channel.ReplySink) (d, c, m) -> sent.addAll(asList(d, c, m))).onEventRecorded(new status.StatusEvent(404, "gone"));
        // The code 404 arrives as the string "404", and the first argument is null.
        assertEquals(asList(null, "404", "gone"), sent);
    }

    // onEventReset: clears busy.
    @Test
    public void onEventReset() {
        var st = new core.ConnectionState();
        st.busy = true;
        // The event passed is null, so the reset must not depend on it; busy starts true so that
        // clearing it is visible.
        new PluginBridge(st).onEventReset(null);
        assertFalse(st.busy);
    }

    // e / t: a timing and a failure recorded, elapsed from the wall clock.
    @Test
    public void requestTiming() {
        var tr = new requests.RequestTracker();
        var st = tr.stats;
        var b = new PluginBridge(tr);
        // The start time is set relative to the wall clock, so elapsed must be at least the 5000
        // ms offset; the 60000 ms cap allows for slow runs.
        b.e(System.currentTimeMillis() - 5000, 200);
        assertEquals(asList(1, 200, true), asList(st.timings, st.lastCode, st.lastElapsedMs >= 5000 && st.lastElapsedMs < 60000));
        // The failure call takes the message before the code, unlike e, which takes only a code.
        b.t(System.currentTimeMillis() - 3000, "boom", 500);
        assertEquals(asList(1, 500, "boom", true), asList(st.failures, st.lastCode, st.lastMessage, st.lastElapsedMs >= 3000 && st.lastElapsedMs < 60000));
    }

    // Load callbacks: error gives DEFAULT; completed/canceled take a MediaLoadable only.
    @Test
    public void loadCallbacks() {
        var b = new PluginBridge(new LoadController());
        var ml = new MediaLoadable();
        // onLoadError answers with the shared LoadActions.DEFAULT instance.
        assertSame(loader.LoadActions.DEFAULT, b.onLoadError(ml, 1, 2, null, 1));
        b.onLoadCompleted(ml, 1, 2);
        b.onLoadCanceled(ml, 1, 2, false);
        // Any other Loadable is cast to MediaLoadable, which fails with ClassCastException.
        var other = new loader.Loadable() {};
        assertThrows(ClassCastException.class, () -> b.onLoadCompleted(other, 1, 2));
        assertThrows(ClassCastException.class, () -> b.onLoadCanceled(other, 1, 2, true));
    }

    // onSurfaceReady posts surface and time, sets firstFrameReported; onPlayerReady: (0, 1); no surface: nothing.
    @Test
    public void surfaceAndPlayerReady() {
        var r = new video.VideoRenderer();
        var d = r.eventDispatcher;
        // Posting needs a handler; the main looper's queue is run by hand with idle.
        d.handler = new Handler(Looper.getMainLooper());
        var b = new PluginBridge(r);
        // With no output surface set, neither call has any effect, even after the looper runs.
        b.onSurfaceReady();
        b.onPlayerReady();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(false, null, 0), asList(r.firstFrameReported, d.surface, r.renderedFrames));
        r.outputSurface = new Surface(new SurfaceTexture(0));
        // now is read before onSurfaceReady so that the posted render time can match it, since
        // Robolectric's clock does not advance on its own.
        long now = SystemClock.elapsedRealtime();
        b.onSurfaceReady();
        assertTrue(r.firstFrameReported);
        // The flag is set at once, but the dispatcher's surface stays null until the posted task
        // runs.
        assertNull(d.surface);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(asList(r.outputSurface, now), asList(d.surface, d.renderTimeMs));
        // With the surface set, onPlayerReady adds zero dropped frames and one rendered frame.
        b.onPlayerReady();
        assertEquals(asList(0, 1), asList(r.droppedFrames, r.renderedFrames));
    }

    // get(): an EventDatabaseHelper whose database opens with its events table.
    @Test
    public void getDatabase() {
        var p = new providers.ContextProvider();
        p.value = RuntimeEnvironment.getApplication();
        // get builds the helper from the context held by the provider.
        var h = (storage.EventDatabaseHelper) new PluginBridge(p).get();
        assertEquals("com.google.android.datatransport.events", h.getDatabaseName());
        // Opening the database runs onCreate; sqlite_master then lists the events table exactly
        // once.
        try (var c = h.getReadableDatabase().rawQuery("SELECT 1 FROM sqlite_master WHERE name='events'", null)) {
            assertEquals(1, c.getCount());
        }
        h.close();
    }

    // collect: values pass via ForwardingCollector; suspension passes, else Unit.
    @Test
    public void collect() {
        var got = new ArrayList<>();
        // res is an array so that the flow lambda reads the value the test swaps in later.
        Object[] res = {"done"};
        var k = new kotlin.coroutines.Continuation<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() { return kotlin.coroutines.EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object r) {}
        };
        // The flow checks that it receives a ForwardingCollector, emits "a" and "b" through it,
        // and returns res[0] as its result.
        var b = new PluginBridge((kotlinx.coroutines.flow.Flow) (c, cont) -> {
            assertTrue(c instanceof collectors.ForwardingCollector);
            c.emit("a", cont);
            c.emit("b", cont);
            return res[0];
        });
        // The collector keeps a value only when it sees the same continuation k, so a continuation
        // that was not passed through would record null; a result that does not suspend becomes
        // Unit.
        assertSame(kotlin.Unit.INSTANCE, b.collect((v, cont) -> got.add(cont == k ? v : null), k));
        assertEquals(asList("a", "b"), got);
        // Once the flow returns COROUTINE_SUSPENDED, collect passes that marker back unchanged.
        res[0] = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        assertSame(res[0], b.collect((v, cont) -> null, k));
    }

    // resizeImage: a sampled 100x75 "scaled_" file keeping orientation; no limits at 100, or unreadable: original path.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void resizeImage() throws Exception {
        // A real activity supplies the files and cache directories the resize uses.
        var host = Robolectric.buildActivity(activity.HostActivity.class).setup().get();
        // 1px stripes: inSampleSize 4 averages them to grey; scaling alone keeps black or white.
        int[] px = new int[400 * 300];
        for (int i = 0; i < px.length; i++) px[i] = i % 2 == 0 ? Color.WHITE : Color.BLACK;
        var in = new File(host.getFilesDir(), "photo.jpg");
        try (var out = new FileOutputStream(in)) {
            Bitmap.createBitmap(px, 400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        var ex = new ExifInterface(in);
        // Orientation 6 is written so the test can check that it is copied to the output file.
        ex.setAttribute(TAG_ORIENTATION, "6");
        ex.saveAttributes();
        var b = new PluginBridge(host);
        // A width limit of 100 on a 400x300 image gives 100x75, which keeps the 4:3 ratio; the
        // file is written to the cache directory as "scaled_" plus the original name.
        String path = b.resizeImage(in.getPath(), 100.0, null, 90);
        assertEquals(new File(host.getCacheDir(), "scaled_photo.jpg").getPath(), path);
        var sc = BitmapFactory.decodeFile(path);
        // The red channel of the center pixel; grey between 64 and 192 shows the stripes were
        // averaged by sampling.
        int grey = Color.red(sc.getPixel(50, 37));
        assertEquals(asList(100, 75, true), asList(sc.getWidth(), sc.getHeight(), grey > 64 && grey < 192));
        assertEquals(6, new ExifInterface(path).getAttributeInt(TAG_ORIENTATION, 0));
        // With neither a width nor a height limit and quality 100, the original path comes back.
        assertEquals(in.getPath(), b.resizeImage(in.getPath(), null, null, 100));
        // A file that cannot be read also returns its path unchanged.
        assertEquals("/no/such.jpg", b.resizeImage("/no/such.jpg", 100.0, 100.0, 50));
    }

    // writeVarint: (200, 31) writes 31, 169, 1; below the limit, one byte.
    @Test
    public void writeVarint() {
        var out = new ArrayList<Integer>();
        var b = new PluginBridge((encoding.ByteSink) out::add);
        // 200 is not below 31, so the prefix byte is 31 and 169 remains; 169 is written as 169 %
        // 128 + 128 = 169 with the continuation bit set, then 169 / 128 = 1 as the last byte.
        b.writeVarint(200, 31);
        // 30 is below the limit of 31, so it fits in a single byte.
        b.writeVarint(30, 31);
        assertEquals(asList(31, 169, 1, 30), out);
    }
}
