// Stand-in for the ad SDK's proxy to a remote rewarded ad.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class qc extends BinderProxyBase implements sc {
    public qc(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd", 3);
    }
}
