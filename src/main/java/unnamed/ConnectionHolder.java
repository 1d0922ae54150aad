package unnamed;

/** The measurement's network fetcher (BackgroundTask kind 8): the components whose worker gets the responses. */
public final class ConnectionHolder {
    /** The measurement components (a ServiceHolder). */
    public final Object holder;

    public ConnectionHolder(ServiceHolder holder) {
        this.holder = holder;
    }
}
