package unnamed;

/** Event processor of the upload service (its manager). */
public final class UploadEventProcessor {
    public final MeasurementUploadManager manager;

    public UploadEventProcessor(MeasurementUploadManager manager) {
        this.manager = manager;
    }
}
