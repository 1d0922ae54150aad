package unnamed;

/** Connection of the remote measurement service to its client (c). */
public final class RemoteMeasurementConnection {
    public final RemoteMeasurementClient c;

    public RemoteMeasurementConnection(RemoteMeasurementClient c) {
        this.c = c;
    }
}
