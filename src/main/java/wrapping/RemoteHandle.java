package wrapping;

/** An opaque object handed across a binder boundary. */
public interface RemoteHandle extends android.os.IInterface {}
