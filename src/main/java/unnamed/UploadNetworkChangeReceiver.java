package unnamed;

/** Receiver of network changes of the upload service (its manager). */
public final class UploadNetworkChangeReceiver {
    public final MeasurementUploadManager manager;

    public UploadNetworkChangeReceiver(MeasurementUploadManager manager) {
        this.manager = manager;
    }
}
