/*
 * Declares, as an IInterface, the calls of a binder-backed ads manager. These cover app volume and
 * mute state, test mode, the version string, custom data and plugin name, initialization and its
 * status, three kinds of listener, ad loading by ad unit id with a RemoteHandle request, app and
 * ad unit ids, and disposal.
 */
package ads.remote;

import android.os.IInterface;

import com.google.android.gms.internal.ads.G9;
import com.google.android.gms.internal.ads.va;

import java.util.List;

import wrapping.RemoteHandle;

public interface MobileAdsManager extends IInterface {
    void setAppVolume(float volume);

    float getAppVolume();

    void setAppMuted(boolean muted);

    boolean isMuted();

    void setTestMode(boolean testMode);

    String getVersionString();

    void setCustomData(G9 data);

    void setPluginName(String pluginName);

    List getInitializationStatus();

    void initialize();

    void setInitListener(InitListener listener);

    void setRewardListener(va listener);

    void setAdListener(RemoteAdListener listener);

    void loadAdAsync(String adUnitId, RemoteHandle adRequest);

    void loadAd(String adUnitId, RemoteHandle adRequest);

    void setAdUnitId(String adUnitId);

    void setAppId(String appId);

    void dispose();
}
