// Stand-in for the ad SDK's proxy to the remote rewarded-ad creator.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxyBase;
import wrapping.RemoteWrapper;

public class wc extends BinderProxyBase {
    public wc(IBinder remote, String descriptor, int kind) {
        super(remote, descriptor, kind);
    }

    /** Asks the remote creator for a rewarded ad; returns its binder, or null when none was made. */
    public IBinder Z3(RemoteWrapper context, String adUnitId, ta creator) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        data.writeStrongBinder(context);
        data.writeString(adUnitId);
        data.writeStrongBinder(creator == null ? null : creator.asBinder());
        Parcel reply = transactAndReadException(1, data);
        IBinder ad = reply.readStrongBinder();
        reply.recycle();
        return ad;
    }
}
