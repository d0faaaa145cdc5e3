package wrapping;

import android.os.Binder;
import android.os.IBinder;

/** Wraps a local object in a binder so it can be passed as a handle. */
public final class RemoteWrapper extends Binder implements RemoteHandle {
    public final Object wrapped;

    public RemoteWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        // The wrapper is itself the binder, so passing the handle passes this object.
        return this;
    }
}
