package unnamed;

/** Upload scheduler of the upload service: the time of the next upload (0 = none). */
public final class MeasurementUploadScheduler extends MeasurementServiceHub.Component {
    public long nextUploadAt;

    public MeasurementUploadScheduler(Object owner) {
        super(owner);
    }
}
