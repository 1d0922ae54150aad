package unnamed;

/** Builds a remote call of a Google API: typedHolder is the call to run against the client, carrying its argument. */
public final class RemoteCallBuilder {
    public final Object typedHolder;

    public RemoteCallBuilder(Object typedHolder) {
        this.typedHolder = typedHolder;
    }
}
