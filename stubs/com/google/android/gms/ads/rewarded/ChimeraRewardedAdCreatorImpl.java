// Stand-in for the remote ad module's rewarded-ad creator.
package com.google.android.gms.ads.rewarded;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

/** Answers a create call (code 1) with a new rewarded-ad binder, or null for an empty unit id. */
public final class ChimeraRewardedAdCreatorImpl extends Binder {
    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) return super.onTransact(code, data, reply, flags);
        data.enforceInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
        data.readStrongBinder(); // the caller's context
        String adUnitId = data.readString();
        data.readStrongBinder(); // the adapter creator
        Binder ad = null;
        if (adUnitId != null && !adUnitId.isEmpty()) {
            ad = new Binder();
            ad.attachInterface(null, "com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
        }
        reply.writeNoException();
        reply.writeStrongBinder(ad);
        return true;
    }
}
