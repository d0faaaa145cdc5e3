package app.engine.group;

import static Q3.B0_2.*;
import static Q3.h_2.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.app.Application;
import app.bridge.ApplicationHolder;
import app.bridge.PluginBridge;
import java.io.IOException;
import java.nio.file.Files;
import java.util.*;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedWrapperTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    // countGroups: counts full groups only.
    @Test public void countGroups() {
        // 5 items in groups of 2 give 2 full groups, and the leftover 1 is dropped. 6 give exactly
        // 3.
        assertEquals(2, TaggedWrapper.countGroups(5, 2));
        assertEquals(3, TaggedWrapper.countGroups(6, 2));
    }

    // a_3: kind 8 gives an F3.e_2 of the application, another kind an F3.m_2 of the holder.
    @Test public void a3() {
        Application app = RuntimeEnvironment.getApplication();
        var h = new ApplicationHolder(app);
        assertSame(app, ((F3.e_2) new TaggedWrapper(8, h).a_3()).a);
        var m = (F3.m_2) new TaggedWrapper(9, h).a_3();
        assertSame(h, m.a);
        assertSame(F3.A_2.b, m.b);
    }

    // m and b: m attaches the reply and sends the last status through it; after b nothing is sent.
    @Test public void mAndB() {
        List<Object> sent = new ArrayList<>();
        s6.g_2 reply = (d, c, msg) -> sent.add(asList(d, c, msg));
        var r = new J6.r_2();
        // Code 3 must reach the reply as the string "3".
        r.last = new status.StatusEvent(3, "busy");
        var s = new S1.h_2();
        s.B = r;
        var w = new TaggedWrapper(0, s);
        w.m("x", reply);
        assertSame(reply, ((PluginBridge) r.C_3).holder);
        assertEquals(asList(asList(null, "3", "busy")), sent);
        // After b, C_3 is null, so the extra r.B() sends nothing and the count stays at 1.
        w.b();
        r.B();
        assertNull(r.C_3);
        assertEquals(1, sent.size());
    }

    // c: clears U_2.g, only while holding U_2.e.
    @Test public void c() throws Exception {
        var u = new F3.U_2();
        u.g = true;
        var t = new Thread(new TaggedWrapper(0, u)::c);
        // Holding u.e here makes c block. While it is BLOCKED, g still being true shows that c
        // writes only under the lock.
        synchronized (u.e) {
            t.start();
            while (t.getState() != Thread.State.BLOCKED && t.isAlive()) Thread.yield();
            assertEquals(Thread.State.BLOCKED, t.getState());
            assertTrue(u.g);
        }
        // Join only after the lock is released, or the thread could never finish.
        t.join();
        assertFalse(u.g);
    }

    // encodeToString: a map comes out as JSON; with V4.d_2.d set, null entries are left out.
    @Test public void encodeToString() {
        // LinkedHashMap keeps insertion order, which the exact JSON strings depend on.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("l", asList(1, "x"));
        map.put("s", "t");
        map.put("n", 2.5);
        map.put("b", true);
        map.put("z", null);
        var cfg = new V4.d_2();
        var w = new TaggedWrapper(0, cfg);
        String json = "{\"l\":[1,\"x\"],\"s\":\"t\",\"n\":2.5,\"b\":true";
        assertEquals(json + ",\"z\":null}", w.encodeToString(map));
        // With d set, only the "z" entry whose value is null drops out.
        cfg.d = true;
        assertEquals(json + "}", w.encodeToString(map));
    }

    // get: the package name of the held context.
    @Test public void get() {
        var s = new S1.h_2();
        s.B = RuntimeEnvironment.getApplication();
        // "app.host" is the package name of the Robolectric application in this build.
        assertEquals("app.host", new TaggedWrapper(0, s).get());
    }

    // lookup (kind 4): the value for descriptor and key, null when either is missing.
    @Test public void lookup() {
        var w = new TaggedWrapper(4);
        // Anonymous instances compare by identity, so d2 and k2 are distinct missing keys.
        y7.d_2 d = new y7.d_2() {}, d2 = new y7.d_2() {};
        C7.m_2 k = new C7.m_2() {}, k2 = new C7.m_2() {};
        ((Map<Object, Object>) w.value).put(d, Map.of(k, "v"));
        assertEquals("v", w.lookup(d, k));
        assertNull(w.lookup(d, k2));
        assertNull(w.lookup(d2, k));
    }

    // f / h / p: f forwards the error and returns o_2.F; h succeeds only when J0.b_2.c is set.
    @Test public void loaderCallbacks() {
        // J0.b_2.c is static, so it is restored in finally to keep other tests unaffected.
        boolean saved = J0.b_2.c;
        try {
            var t = new r0.d_2();
            var e = new IOException();
            assertSame(I0.o_2.F, new TaggedWrapper(0, t).f(null, 1, 2, e, 1));
            assertSame(e, t.B.error);
            // With the flag set, h succeeds and records no error.
            J0.b_2.c = true;
            t = new r0.d_2();
            new TaggedWrapper(0, t).h(null, 1, 2);
            assertTrue(t.succeeded);
            assertNull(t.B.error);
            // With the flag clear, h fails with an error caused by
            // ConcurrentModificationException.
            J0.b_2.c = false;
            t = new r0.d_2();
            new TaggedWrapper(0, t).h(null, 1, 2);
            assertFalse(t.succeeded);
            assertTrue(t.B.error.getCause() instanceof ConcurrentModificationException);
        } finally {
            J0.b_2.c = saved;
        }
    }

    // getState / updateState (kind 22): z0_2.b, p0_2 replaced; e_2 only by larger a; b0_2 kept; else A4.p_2.
    @Test public void updateState() {
        var w = new TaggedWrapper(22);
        assertSame(S.z0_2.b, w.getState());
        S.y0_2 p = new S.p0_2(9), e = new S.e_2(5), b = new S.b0_2(6), o = new S.z0_2(1);
        w.updateState(p);
        assertSame(p, w.getState());
        w.updateState(e);
        // An equal rank of 5 leaves e in place, and so does a p0_2 of rank 4.
        w.updateState(new S.e_2(5));
        w.updateState(new S.p0_2(4));
        assertSame(e, w.getState());
        w.updateState(b);
        assertSame(b, w.getState());
        w.updateState(new S.e_2(99));
        assertSame(b, w.getState());
        ((p7.w_2) w.value).value = o;
        assertThrows(A4.p_2.class, () -> w.updateState(p));
        assertSame(o, w.getState());
    }

    // readCachedSettings (kind 18): a present file gives its JSON, a missing or unparsable one null.
    @Test public void readCachedSettings() throws Exception {
        var store = new M4.c_2();
        store.D = tmp.getRoot();
        var w = new TaggedWrapper(store);
        assertNull(w.readCachedSettings());
        // The settings are read from this file name inside the store's directory D.
        var f = tmp.getRoot().toPath().resolve("com.crashlytics.settings.json");
        Files.writeString(f, "{\"a\":1}");
        assertEquals(1, w.readCachedSettings().getInt("a"));
        // An unparsable file gives null rather than throwing.
        Files.writeString(f, "{oops");
        assertNull(w.readCachedSettings());
    }

    // k: reports (null, code as a string, message).
    @Test public void k() {
        List<Object> got = new ArrayList<>();
        var ev = new Z3.f_2();
        ev.a = 7;
        ev.b = "bad";
        new TaggedWrapper(0, (r6.f_2) (d, c, m) -> got.addAll(asList(d, c, m))).k(ev);
        assertEquals(asList(null, "7", "bad"), got);
    }

    // Consent sources (kind 19): putSource's code mapping, putConsent, toString in enum order.
    @Test public void consentSources() {
        var w = new TaggedWrapper(19);
        var map = (Map<?, ?>) w.value;
        // 7 maps to UNSET, -30 to TCF, -20 and 0 to API, -10 to MANIFEST and 30 to INITIALIZATION.
        int[] codes = {7, -30, -20, 0, -10, 30};
        Q3.h_2[] want = {UNSET, TCF, API, API, MANIFEST, INITIALIZATION};
        for (int i = 0; i < codes.length; i++) {
            w.putSource(AD_STORAGE, codes[i]);
            assertSame("code " + codes[i], want[i], map.get(AD_STORAGE));
        }
        w.putConsent(AD_USER_DATA, TCF);
        w.putConsent(AD_PERSONALIZATION, MANIFEST);
        assertSame(TCF, map.get(AD_USER_DATA));
        // After a leading 1 come the sources in enum order: AD_STORAGE '3' (INITIALIZATION, the
        // last put), ANALYTICS_STORAGE '-' (unset), AD_USER_DATA '0' and AD_PERSONALIZATION '2'.
        assertEquals("13-02", w.toString());
    }

    // logMessage (kind 20): level/crash/focus pick the logger; 1-3 values go to g/h/i, none or more to f.
    @Test public void logMessage() {
        // {level, crash, focus, index of the logger in G..O}
        int[][] picks = {{1, 0, 0, 7}, {2, 1, 1, 1}, {2, 0, 1, 0}, {2, 0, 0, 2}, {3, 0, 0, 6}, {4, 0, 0, 8},
                {5, 1, 1, 4}, {5, 0, 1, 3}, {5, 0, 0, 5}, {9, 0, 0, 6}};
        // The expected text by value count. Four values fall back to f, so only "m" is logged.
        String[] out = {"m", "m: a", "m: a, b", "m: a, b, c", "m"};
        for (int[] p : picks) for (int n = 0; n < 5; n++) {
            // A fresh service per case keeps one case's last line from leaking into the next.
            var s = new Q3.s0_2();
            var x = s.G = new Q3.X_2();
            new TaggedWrapper(new Q3.l0_2(s)).logMessage(p[0], "m", asList("a", "b", "c", "d").subList(0, n), p[1] > 0, p[2] > 0);
            H7.a_2[] all = {x.G, x.H, x.I, x.J, x.K, x.L, x.M, x.N, x.O};
            // The message names level, count and logger index, so a failure points at its case.
            // Level 9 lands on M, as level 3 does.
            for (int i = 0; i < 9; i++) assertEquals(p[0] + "/" + n + "/" + i, i == p[3] ? out[n] : null, all[i].last);
        }
    }
}
