/*
 * Wraps a given IBinder as a BinderProxyBase proxy for the IMobileAdsSettingManagerCreator
 * interface descriptor.
 */
package ads.remote;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class MobileAdsSettingManagerCreator extends BinderProxyBase {
    public MobileAdsSettingManagerCreator(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator", 3);
    }
}
