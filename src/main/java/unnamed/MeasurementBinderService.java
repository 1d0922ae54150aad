package unnamed;

/** Binder-side measurement service; its requests go to the upload service manager (a). */
public final class MeasurementBinderService {
    public final MeasurementUploadManager a;

    public MeasurementBinderService(MeasurementUploadManager a) {
        this.a = a;
    }
}
