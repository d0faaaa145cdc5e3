package ads.remote;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.content.*;
import android.os.*;
import clientutil.RemoteLoadException;
import com.google.android.gms.internal.ads.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RewardedAdLoaderTest {
    static final String AD = "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd";
    final Context app = RuntimeEnvironment.getApplication();
    /**
     * A single instance, so createAdPassesArgumentsAndReturnsAnswer can check identity with
     * assertSame.
     */
    final ta creator = Binder::new;

    RewardedAdLoader loader(Context c, String unit) {
        return new RewardedAdLoader(c, unit, creator);
    }

    // A context whose class loader gives `module` for any name (none when null).
    Context loading(Class<?> module) {
        // Null parent: with module null, names outside the bootstrap classes throw
        // ClassNotFoundException.
        ClassLoader cl = new ClassLoader(null) {
            public Class<?> loadClass(String n) throws ClassNotFoundException {
                // Every name gives module, so the class name the loader asks for doesn't matter.
                return module == null ? super.loadClass(n) : module;
            }
        };
        return new ContextWrapper(app) {
            public ClassLoader getClassLoader() {
                return cl;
            }
        };
    }

    // A module answering with a binder that holds a local sc.
    public static class LocalModule extends Binder {
        static final sc LOCAL = new FallbackRewardedAd();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            Binder ad = new Binder();
            // attachInterface makes queryLocalInterface return LOCAL for AD, so the loader can
            // hand back the object itself.
            ad.attachInterface(LOCAL, AD);
            // The exception header must precede the binder, which is the order the reading side
            // expects.
            reply.writeNoException();
            reply.writeStrongBinder(ad);
            return true;
        }
    }

    // createAdapter notes the "rewarded" fallback and returns the local ad.
    @Test
    public void createAdapterNotesFallback() {
        assertTrue(loader(app, "u").createAdapter() instanceof FallbackRewardedAd);
        assertTrue(getLogsForTag("Ads").get(0).msg.contains("rewarded"));
    }

    // createAd hands the api the wrapped context, unit id, creator, 250930000; returns its answer.
    @Test
    public void createAdPassesArgumentsAndReturnsAnswer() {
        Object answer = new Object();
        assertSame(answer, loader(app, "u").createAd((ctx, unit, c, version) -> {
            // ctx is a wrapper; its wrapped field must be the very context given to the loader.
            assertSame(app, ctx.wrapped);
            assertEquals("u", unit);
            assertSame(creator, c);
            assertEquals(250930000, version);
            return answer;
        }));
    }

    // createRemoteAd loads the module, calls Z3 via a wc proxy, wraps the ad binder in a qc.
    @Test
    public void createRemoteAdGivesQc() throws Exception {
        // The qc's binder is the one the module returned, so its descriptor is the IRewardedAd
        // name.
        assertEquals(AD, ((qc) loader(app, "u").createRemoteAd()).asBinder().getInterfaceDescriptor());
    }

    // createRemoteAd returns the local sc when the ad binder holds one.
    @Test
    public void createRemoteAdGivesLocalSc() {
        assertSame(LocalModule.LOCAL, loader(loading(LocalModule.class), "u").createRemoteAd());
    }

    // An empty unit id gets a null answer: null, and no error reported.
    @Test
    public void nullAnswerGivesNullWithoutError() {
        assertNull(loader(app, "").createRemoteAd());
        // No Ads log at all: a null answer is not treated as an error.
        assertTrue(getLogsForTag("Ads").isEmpty());
    }

    // A module class that cannot be loaded is reported with "#007 ..." and gives null.
    @Test
    public void loadFailureIsReported() {
        // loading(null) makes every class load fail, which must surface as RemoteLoadException.
        assertNull(loader(loading(null), "u").createRemoteAd());
        var log = getLogsForTag("Ads").get(0);
        assertEquals("#007 Could not call remote method.", log.msg);
        assertTrue(log.throwable instanceof RemoteLoadException);
    }
}
