package ads.remote;

/** Told when ad initialization completes. */
public interface InitListener extends android.os.IInterface {}
