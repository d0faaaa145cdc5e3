package ads.remote;

/** Makes an ad by one of three paths; the caller picks the path. */
public abstract class AdCreationCall {
    /** The local ad, used when no remote path is available. */
    public abstract Object createAdapter();

    /** The ad made through an already bound client API. */
    public abstract Object createAd(AdClientApi api);

    /** The ad made by a creator loaded from the remote module; null when none is made. */
    public abstract Object createRemoteAd();
}
