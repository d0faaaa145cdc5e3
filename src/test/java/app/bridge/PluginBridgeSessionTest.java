/*
 * Robolectric tests for PluginBridge's session, consent, stored-message, breadcrumb and crash-stop
 * paths. The session tests share one MeasurementService wrapped in a SessionManager, and read the
 * service's prefs and its EventRecorder to see which session events and user properties were
 * recorded. The remaining tests build a bridge around shared preferences, a breadcrumb receiver or
 * an int, or take the instance set up by the activity start.
 */
package app.bridge;

import static java.util.List.of;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import activity.HostActivity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import app.engine.group.TaggedWrapper;
import crash.*;
import java.util.Map;
import measurement.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import support.AppContext;
import tasks.PendingResult;

@RunWith(RobolectricTestRunner.class)
public class PluginBridgeSessionTest {
    /**
     * Name of the preferences file that holds the stored messages and notification_ids.
     */
    static final String P = "io.flutter.plugins.firebase.messaging";
    MeasurementService s = new MeasurementService();
    SessionManager m = new SessionManager(s);
    PluginBridge b = new PluginBridge(m);
    /**
     * r is the service's own recorder, so it sees everything the bridge records through s.
     */
    EventRecorder r = s.recorder;

    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(P, 0);
    }

    // Expired onForegroundChanged: helper told, time stored, session started, _ssr only with an extra.
    @Test public void foregroundAfterExpiryStartsSession() {
        // No last-active time is stored yet, so 4_000_500 counts as expired and starts a session
        // whose _sid is 4_000_500 / 1000 = 4000.
        b.onForegroundChanged(4_000_500, true);
        s.prefs.sessionExtra.set("x");
        // 9_000_000 is 4_999_500 ms after the last activity, which has expired, so a second
        // session starts; the extra set just before adds _ssr with _ffr=x.
        b.onForegroundChanged(9_000_000, true);
        assertEquals(2, s.getSessionHelper().newSessions);
        assertEquals(9_000_000, s.prefs.lastActiveTime.get());
        // The second user property carries the newest session id, 9_000_000 / 1000 = 9000.
        EventRecorder.Entry u = r.userProperties.get(1);
        assertEquals("_sid9000", u.name + u.value);
        assertEquals(of("_sBundle[{_sid=4000}]", "_sBundle[{_sid=9000}]", "_ssrBundle[{_ffr=x}]"), r.events.stream().map(e -> e.name + e.value).toList());
        assertFalse(s.prefs.sessionPending.get());
    }

    // Within the timeout onForegroundChanged only stores the time.
    @Test public void foregroundWithinTimeoutStartsNothing() {
        // A gap of 1_000_000 ms from the last activity is within the timeout, so only the time is
        // updated.
        s.prefs.lastActiveTime.set(1_000_000);
        b.onForegroundChanged(2_000_000, true);
        assertEquals(2_000_000, s.prefs.lastActiveTime.get());
        assertEquals(0, s.getSessionHelper().newSessions);
        assertTrue(r.userProperties.isEmpty() && r.events.isEmpty());
    }

    // startSession while disabled leaves pending and records nothing.
    @Test public void disabledStartSessionDoesNothing() {
        s.enabled = false;
        // pending is set beforehand, so the test can show that a disabled start leaves it
        // untouched.
        s.prefs.sessionPending.set(true);
        b.startSession(5_000_000);
        assertTrue(s.prefs.sessionPending.get());
        assertTrue(r.userProperties.isEmpty() && r.events.isEmpty());
    }

    // checkAppForeground: expired session sets pending; starts a session only at importance 100.
    @Test public void checkAppForegroundStartsOnlyInForeground() {
        RunningAppProcessInfo p = new RunningAppProcessInfo();
        p.pid = Process.myPid();
        // Registers this process with importance 400, so the bridge sees the app as not in the
        // foreground.
        p.importance = 400;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setProcesses(of(p));
        // No active time is stored, so the session counts as expired and is only marked pending.
        b.checkAppForeground();
        assertTrue(s.prefs.sessionPending.get());
        assertTrue(r.events.isEmpty());
        // At importance 100 the pending session starts, which records one _s event and clears the
        // flag.
        p.importance = 100;
        b.checkAppForeground();
        assertFalse(s.prefs.sessionPending.get());
        assertEquals("_s", r.events.get(0).name);
        assertEquals(1, r.events.size());
    }

    // checkInitialized throws while the manager has no service.
    @Test public void uninitializedManagerThrows() {
        // With no service, checkInitialized throws before any session work.
        m.service = null;
        assertThrows(IllegalStateException.class, () -> b.onForegroundChanged(1, true));
    }

    // ofString maps one-character codes; longer ("ab", "10"), empty and null give UNINITIALIZED.
    @Test public void consentCodes() {
        assertEquals(ConsentStatus.GRANTED, PluginBridge.ofString("1").holder);
        assertEquals(ConsentStatus.DENIED, PluginBridge.ofString("0").holder);
        // Even "10", whose first character maps on its own, is rejected because of its length.
        for (String c : new String[] {"x", "ab", "10", "", null})
            assertEquals(ConsentStatus.UNINITIALIZED, PluginBridge.ofString(c).holder);
    }

    // After the start, getInstance/getPrefs give nested stored JSON as lists/maps, "to" = id.
    @Test public void storedMessageAfterStart() {
        // The static instance and context are cleared, so it is the activity start that sets them
        // again.
        PluginBridge.instance = null;
        AppContext.context = null;
        Robolectric.buildActivity(HostActivity.class).setup();
        // Stores raw JSON under id m1, with nested arrays and objects and a "to" value of z.
        AppContext.context.getSharedPreferences(P, 0).edit()
                .putString("m1", "{\"a\":1,\"l\":[1,[2],{\"x\":\"y\"}],\"o\":{\"p\":[true]},\"to\":\"z\"}").commit();
        // Arrays come back as lists and objects as maps at every depth, numbers come back as
        // Integer, "to" is replaced by the id m1, and the whole message is wrapped under
        // "message".
        assertEquals(Map.of("message", Map.of("a", 1, "l", of(1, of(2), Map.of("x", "y")),
                "o", Map.of("p", of(true)), "to", "m1")), PluginBridge.getInstance().getStoredMessage("m1"));
    }

    // An absent or unparsable entry gives null.
    @Test public void absentOrBadMessageIsNull() {
        // A lone "{" cannot be parsed as JSON.
        prefs().edit().putString("bad", "{").commit();
        PluginBridge p = new PluginBridge(prefs());
        assertNull(p.getStoredMessage("none"));
        // A missing key and an unparsable value both give null instead of throwing.
        assertNull(p.getStoredMessage("bad"));
    }

    // removeNotification drops the entry and "id," from notification_ids.
    @Test public void removeNotification() {
        // Ids are stored with a trailing comma each, so removing m1 deletes "m1," and leaves
        // "m2,".
        prefs().edit().putString("m1", "{}").putString("notification_ids", "m1,m2,").commit();
        new PluginBridge(prefs()).removeNotification("m1");
        assertFalse(prefs().contains("m1"));
        assertEquals("m2,", prefs().getString("notification_ids", null));
    }

    // With a receiver, logBreadcrumb has the worker record elapsed time and "$A$:" JSON.
    @Test public void breadcrumbRecorded() throws Exception {
        CrashController c = crash(true);
        // Each breadcrumb is an elapsed time, a space and the text; a split limit of 2 keeps any
        // later spaces inside the text.
        String[] e = c.breadcrumbs.get(0).split(" ", 2);
        assertEquals("$A$:{\"name\":\"ev\",\"parameters\":{\"k\":\"v\"}}", e[1]);
        long t = Long.parseLong(e[0]);
        // The start was moved back 60_000 ms, so elapsed is at least 60 s; the 70 s bound allows
        // for slow runs.
        assertTrue(t >= 60_000 && t < 70_000);
    }

    // Without a receiver (replaced by null) nothing is recorded.
    @Test public void noReceiverNoBreadcrumb() throws Exception {
        assertTrue(crash(false).breadcrumbs.isEmpty());
    }

    /**
     * Wires a controller's receiver into a new bridge, optionally replaces it with null, logs one
     * breadcrumb and waits for the common worker.
     */
    CrashController crash(boolean keep) throws Exception {
        CrashController c = new CrashController();
        c.startTime -= 60_000;
        BreadcrumbReceiver rc = new BreadcrumbReceiver();
        rc.controller = c;
        PluginBridge p = new PluginBridge();
        p.setReceiver(rc);
        // setReceiver(null) replaces the receiver, which leaves the breadcrumb nowhere to go.
        if (!keep) p.setReceiver(null);
        Bundle a = new Bundle();
        a.putString("k", "v");
        p.logBreadcrumb("ev", a);
        // Waits on an empty task so the breadcrumb task queued before it has finished, given that
        // tasks run in order.
        c.workers.common.submit(() -> {}).get();
        return c;
    }

    // stopCrashlytics completes the TaggedWrapper(24)'s pending result with null.
    @Test public void stopCrashlyticsCompletes() {
        PluginBridge p = new PluginBridge(23);
        // The int constructor leaves a TaggedWrapper in holder, and its value is the PendingResult
        // that stopCrashlytics completes.
        PendingResult pr = (PendingResult) ((TaggedWrapper) p.holder).value;
        p.stopCrashlytics();
        assertTrue(pr.isComplete());
        // Completing with null still counts: isComplete is true while getResult is null, which a
        // result that was never set could not show.
        assertNull(pr.getResult());
    }
}
