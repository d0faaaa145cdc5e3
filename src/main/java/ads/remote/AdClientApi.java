package ads.remote;

import com.google.android.gms.internal.ads.ta;

import wrapping.RemoteWrapper;

/** A bound ad client that makes ads directly. */
public interface AdClientApi {
    /**
     * Makes a rewarded ad for adUnitId from creator, passing clientVersion along.
     */
    Object createRewardedAd(RemoteWrapper context, String adUnitId, ta creator, int clientVersion);
}
