/*
 * One class that implements several unrelated callback and provider interfaces; kind chooses the
 * role and value holds that role's payload. Each method casts value to the type its role expects,
 * so calling a method that belongs to another kind fails with a ClassCastException. Constructors
 * set kind and build the payload: a settings File, a copied EnumMap of consent sources, an atomic
 * state holder, or an empty container picked by kind. The state methods share one holder and
 * update it with a compare-and-set retry loop.
 */
package app.engine.group;

import app.bridge.ApplicationHolder;
import app.bridge.PluginBridge;

import A4.p_2;

import F3.A_2;
import F3.B_2;
import F3.O_2;
import F3.U_2;
import F3.m_2;
import F3.z_2;

import I0.j_2;
import I0.l_2;
import I0.o_2;

import J6.r_2;

import Q3.B0_2;
import Q3.X_2;
import Q3.l0_2;
import Q3.s0_2;

import S.b0_2;
import S.p0_2;
import S.y0_2;
import S.z0_2;

import U3.q_2;

import android.content.Context;
import android.util.Log;
import android.util.SparseIntArray;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ConcurrentModificationException;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import p7.w_2;

public final class TaggedWrapper implements Z3.c_2, O_2, Z3.d_2, D2.b_2, j_2, s6.h_2, W5.b_2 {
    public static volatile TaggedWrapper cachedInstance;
    // Selects which role this instance plays and how value is interpreted.
    public final int kind;
    /**
     * Its type depends on kind, for example a File for kind 18, an EnumMap for 19 and a state
     * holder for 22; some constructors leave it null.
     */
    public Object value;

    public TaggedWrapper(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * For a positive groupSize this returns the number of complete groups, and a trailing partial
     * group is not counted. Example: 5 elements with groupSize 2 gives count 1,2→0 (groups 1),
     * 1,2→0 (groups 2), then 1, and the final check 1+1 > 2 fails, so the result is 2.
     */
    public static int countGroups(int elements, int groupSize) {
        int count = 0;
        int groups = 0;
        for (int index = 0; index < elements; index++) {
            count++;
            if (count == groupSize) {
                count = 0;
                groups++;
            } else if (count > groupSize) {
                groups++;
                count = 1;
            }
        }
        return count + 1 > groupSize ? groups + 1 : groups;
    }

    @Override
    public final Object a_3() {
        // Kind 8 builds an F3.e_2 from the holder's application; every other kind builds an m_2
        // from the holder and the shared A_2.b instance, which first goes through B_2.c.
        switch (this.kind) {
            case 8:
                return new F3.e_2(((ApplicationHolder) this.value).application);
            default:
                z_2 instance = A_2.b;
                B_2.c(instance);
                return new m_2((ApplicationHolder) this.value, instance);
        }
    }

    @Override
    public final void b() {
        // Clears the pending reply on the target before calling B, the opposite of m, which
        // installs one.
        r_2 target = (r_2) ((S1.h_2) this.value).B;
        target.C_3 = null;
        target.B();
    }

    @Override
    public final void c() {
        U_2 owner = (U_2) this.value;
        // The flag is cleared while holding owner.e, so it changes under the same lock that
        // owner.e guards.
        synchronized (owner.e) {
            owner.g = false;
        }
    }

    public String encodeToString(Object obj) {
        // An IOException is swallowed, so the result may be partial or empty text rather than an
        // error.
        StringWriter stringWriter = new StringWriter();
        try {
            V4.d_2 config = (V4.d_2) this.value;
            V4.e_2 encoder = new V4.e_2(stringWriter, config.a, config.b, config.c, config.d);
            encoder.h(obj);
            encoder.j();
            encoder.b.flush();
        } catch (IOException unused) {
        }
        return stringWriter.toString();
    }

    @Override
    public final Object get() {
        Context context = (Context) ((S1.h_2) this.value).B;
        String packageName = context.getPackageName();
        // A null package name throws, because this value is provided as non-null.
        if (packageName != null) {
            return packageName;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public final Object lookup(y7.d_2 descriptor, C7.m_2 key) {
        c7.h_2.e(descriptor, "descriptor");
        Map map = (Map) ((ConcurrentHashMap) this.value).get(descriptor);
        // Returns null both when the descriptor has no inner map and when that map has no entry
        // for key.
        return map != null ? map.get(key) : null;
    }

    @Override
    public final I0.i f(l_2 loadable, long elapsedMs, long loadMs, IOException error, int errorCount) {
        r0.d_2 target = (r0.d_2) this.value;
        // Every load error is reported to the target, and o_2.F is returned whatever errorCount
        // is.
        target.B.z(error);
        return o_2.F;
    }

    public final y0_2 getState() {
        O4.a_2 none = q7.i.a;
        Object current = w_2.F.get((w_2) this.value);
        // The holder uses the q7.i.a sentinel for no value, which is turned into null here.
        if (current == none) {
            return null;
        }
        return (y0_2) current;
    }

    @Override
    public final void p(l_2 loadable, long elapsedMs, long loadMs, boolean released) {
    }

    @Override
    public final void h(l_2 loadable, long elapsedMs, long loadMs) {
        r0.d_2 target = (r0.d_2) this.value;
        boolean available = true;
        // The shared flag is read under its lock; when it is clear, completion is reported as an
        // IOException that wraps a ConcurrentModificationException, not as success.
        synchronized (J0.b_2.b) {
            if (!J0.b_2.c) {
                available = false;
            }
        }
        if (available) {
            target.a();
            return;
        }
        target.B.z(new IOException(new ConcurrentModificationException()));
    }

    /**
     * Returns null when the file is missing, cannot be read or does not parse as JSON; the stream
     * is closed in finally in every case.
     */
    public final JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        JSONObject settings = null;
        FileInputStream stream = null;
        try {
            File file = (File) this.value;
            if (file.exists()) {
                stream = new FileInputStream(file);
                settings = new JSONObject(G4.g_2.i(stream));
            } else if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            G4.g_2.b(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    @Override
    public final void k(Z3.f_2 event) {
        // The numeric event code is sent as a string together with event.b, and the first argument
        // is null.
        String code = Integer.toString(event.a);
        ((r6.f_2) this.value).a(null, code, event.b);
    }

    public final void updateState(y0_2 newState) {
        c7.h_2.e(newState, "newState");
        w_2 flow = (w_2) this.value;
        Object expected;
        Object update;
        // Compare-and-set loop: it reads the current state, maps the sentinel to null, chooses the
        // next state and retries until flow.a succeeds against the value it read.
        do {
            update = q7.i.a;
            expected = w_2.F.get(flow);
            if (expected == update) {
                expected = null;
            }
            y0_2 current = (y0_2) expected;
            y0_2 next;
            // p0_2 or the initial z0_2.b is always replaced. For S.e_2 the higher a wins, e.g.
            // current a=3 and new a=5 gives the new state. b0_2 is kept. Any other state,
            // including null, throws p_2.
            if ((current instanceof p0_2) || c7.h_2.a(current, z0_2.b)) {
                next = newState;
            } else if (current instanceof S.e_2) {
                next = newState.a > current.a ? newState : current;
            } else if (current instanceof b0_2) {
                next = current;
            } else {
                throw new p_2();
            }
            // A null read is mapped back to the sentinel so the compare matches what the holder
            // actually stores.
            if (expected == null) {
                expected = update;
            }
            if (next != null) {
                update = next;
            }
        } while (!flow.a(expected, update));
    }

    @Override
    public final void m(Object message, s6.g_2 reply) {
        r_2 target = (r_2) ((S1.h_2) this.value).B;
        // The reply is wrapped in a PluginBridge and stored on the target before B runs.
        target.C_3 = new PluginBridge(reply);
        target.B();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 19:
                // Encodes consent sources as "1" followed by each B0_2 type's source.B in enum
                // order; a type with no entry contributes UNSET's value.
                StringBuilder sb = new StringBuilder("1");
                for (B0_2 type : B0_2.values()) {
                    Q3.h_2 source = (Q3.h_2) ((EnumMap) this.value).get(type);
                    if (source == null) {
                        source = Q3.h_2.UNSET;
                    }
                    sb.append(source.B);
                }
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * value stays null for this constructor.
     */
    public TaggedWrapper(int kind, boolean flag) {
        this.kind = kind;
    }

    public TaggedWrapper(l0_2 owner) {
        this.kind = 20;
        Objects.requireNonNull(owner);
        this.value = owner;
    }

    public TaggedWrapper(EnumMap enumMap) {
        this.kind = 19;
        // The mappings are copied into a new EnumMap, so later changes to the argument map do not
        // reach this instance.
        this.value = new EnumMap(B0_2.class);
        ((EnumMap) this.value).putAll(enumMap);
    }

    public TaggedWrapper(M4.c_2 store) {
        this.kind = 18;
        // Points at the settings JSON file inside store.D; readCachedSettings reads this file.
        this.value = new File((File) store.D, "com.crashlytics.settings.json");
    }

    public TaggedWrapper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.value = new ConcurrentHashMap(16);
                return;
            case 5:
                this.value = new SparseIntArray();
                return;
            case 19:
                this.value = new EnumMap(B0_2.class);
                return;
            case 22:
                // Kind 22 starts at z0_2.b, a state that updateState always replaces.
                this.value = new w_2(z0_2.b);
                return;
            case 24:
                this.value = new q_2();
                return;
            default:
                this.value = new HashMap();
                return;
        }
    }

    public TaggedWrapper(TextView textView) {
        this.kind = 27;
        this.value = new Z.g_2(textView);
    }

    /**
     * level is 1-based: 1 maps to N, 3 and any unknown level map to M, 4 maps to O. For levels 2
     * and 5 crash takes priority over focus, e.g. level 2 with crash gives H, without crash but
     * with focus gives G, otherwise I.
     */
    public void logMessage(int level, String message, List values, boolean crash, boolean focus) {
        H7.a_2 logger;
        E1.r_2 owner = (l0_2) this.value;
        X_2 logging = ((s0_2) owner.B).G;
        s0_2.l(logging);
        switch (level - 1) {
            case 0:
                logger = logging.N;
                break;
            case 1:
                if (crash) {
                    logger = logging.H;
                    break;
                } else {
                    if (!focus) {
                        logger = logging.I;
                        break;
                    } else {
                        logger = logging.G;
                        break;
                    }
                }
            case 2:
            default:
                logger = logging.M;
                break;
            case 3:
                logger = logging.O;
                break;
            case 4:
                if (crash) {
                    logger = logging.K;
                    break;
                } else {
                    if (!focus) {
                        logger = logging.L;
                        break;
                    } else {
                        logger = logging.J;
                        break;
                    }
                }
        }

        // One to three values are passed with the message; an empty list or more than three values
        // logs the message alone, so those values are dropped.
        switch (values.size()) {
            case 1:
                logger.g(values.get(0), message);
                return;
            case 2:
                logger.h(values.get(0), values.get(1), message);
                return;
            case 3:
                logger.i(message, values.get(0), values.get(1), values.get(2));
                return;
            default:
                logger.f(message);
                return;
        }
    }

    /**
     * Maps numeric codes to sources: -30 is TCF, -20 and 0 are API, -10 is MANIFEST, 30 is
     * INITIALIZATION and any other code is UNSET; e.g. code 15 stores UNSET.
     */
    public void putSource(B0_2 type, int code) {
        Q3.h_2 source = Q3.h_2.UNSET;
        if (code != -30) {
            if (code != -20) {
                if (code == -10) {
                    source = Q3.h_2.MANIFEST;
                } else if (code == 0) {
                    source = Q3.h_2.API;
                } else if (code == 30) {
                    source = Q3.h_2.INITIALIZATION;
                }
            } else {
                source = Q3.h_2.API;
            }
        } else {
            source = Q3.h_2.TCF;
        }
        ((EnumMap) this.value).put(type, source);
    }

    /**
     * Stores the source as given, with no mapping from a code.
     */
    public void putConsent(B0_2 type, Q3.h_2 source) {
        ((EnumMap) this.value).put(type, source);
    }
}
