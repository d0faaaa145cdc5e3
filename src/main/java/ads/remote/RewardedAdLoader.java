/*
 * Supplies a rewarded ad through three AdCreationCall hooks that share the stored context, ad unit
 * id and creator. createAdapter records a fallback and returns a local FallbackRewardedAd.
 * createAd delegates to a given AdClientApi. createRemoteAd loads a creator implementation through
 * the module loader, asks it for the ad's binder, and returns null if the ad is absent or the load
 * fails.
 */
package ads.remote;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import clientutil.ClientUtil;
import clientutil.RemoteLoadException;
import com.google.android.gms.internal.ads.qc;
import com.google.android.gms.internal.ads.sc;
import com.google.android.gms.internal.ads.ta;
import com.google.android.gms.internal.ads.wc;
import wrapping.RemoteWrapper;

public final class RewardedAdLoader extends AdCreationCall {
    public final Context context;
    public final String adUnitId;
    public final ta creator;

    public RewardedAdLoader(Context context, String adUnitId, ta creator) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.creator = creator;
    }

    @Override
    public final Object createAdapter() {
        // Records the fallback for the rewarded format against this context before returning the
        // local implementation.
        AdClientSupport.noteFallback(this.context, "rewarded");
        return new FallbackRewardedAd();
    }

    @Override
    public final Object createAd(AdClientApi t) {
        RemoteWrapper wrappedContext = new RemoteWrapper(this.context);
        return t.createRewardedAd(wrappedContext, this.adUnitId, this.creator, 250930000);
    }

    @Override
    public final Object createRemoteAd() {
        // As in createAd, the context crosses the binder boundary wrapped in a RemoteWrapper.
        RemoteWrapper wrappedContext = new RemoteWrapper(this.context);

        sc result;
        try {
            wc adCreator;
            // Any failure while loading the creator is wrapped so it is reported like a remote failure.
            try {
                IBinder binder = (IBinder) ClientUtil.moduleLoader(this.context).instantiate("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
                if (binder == null) {
                    adCreator = null;
                } else {
                    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                    // queryLocalInterface returns the object itself when the binder lives in this
                    // process; otherwise a wc proxy is built around the binder with the same
                    // descriptor.
                    adCreator = iInterface instanceof wc ? (wc) iInterface : new wc(binder, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator", 3);
                }
            } catch (Exception generalEx) {
                throw new RemoteLoadException(generalEx);
            }
            // No creator, or a null binder from it, means no ad was produced, so null is returned
            // without reporting an error.
            IBinder binder = adCreator == null ? null : adCreator.Z3(wrappedContext, this.adUnitId, this.creator);
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            // The same local-or-proxy choice is made for the ad itself, with qc as the proxy.
            result = iInterface instanceof sc ? (sc) iInterface : new qc(binder);
        } catch (RemoteLoadException loadEx) {
            // Both failure kinds are reported with the same message and return null, so callers
            // get the same null as when no ad was produced.
            ClientUtil.reportError("#007 Could not call remote method.", loadEx);
            return null;
        } catch (RemoteException remoteEx) {
            ClientUtil.reportError("#007 Could not call remote method.", remoteEx);
            return null;
        }
        return result;
    }
}
