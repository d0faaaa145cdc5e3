package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: sends calls tagged with the interface descriptor to remote. */
public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public BinderProxyBase(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A new parcel that starts with the descriptor's interface token. */
    public Parcel obtainAndWriteInterfaceToken() {
        Parcel data = Parcel.obtain();
        // The receiving side checks this token first, so it must be written before any argument.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data under code and recycles it; returns the reply, rethrowing what the remote side threw. */
    public Parcel transactAndReadException(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows here any exception the remote side wrote into the reply.
            reply.readException();
        } catch (RemoteException | RuntimeException e) {
            // The reply is recycled only on failure. On success the caller owns it and must
            // recycle it.
            reply.recycle();
            throw e;
        } finally {
            // data is recycled in every case, so callers must not touch it afterwards.
            data.recycle();
        }
        return reply;
    }
}
