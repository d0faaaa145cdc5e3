package ads.remote;

/** Receives ad events across the process boundary. */
public interface RemoteAdListener extends android.os.IInterface {}
