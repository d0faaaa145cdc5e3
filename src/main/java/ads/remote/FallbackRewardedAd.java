package ads.remote;

import android.os.IBinder;

import com.google.android.gms.internal.ads.sc;

/** The local rewarded ad used when no remote one can be made; it has no binder. */
public final class FallbackRewardedAd implements sc {
    @Override
    public IBinder asBinder() {
        // Null because this ad stays in this process and has no binder to pass.
        return null;
    }
}
