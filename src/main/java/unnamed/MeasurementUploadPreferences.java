package unnamed;

/** Preferences of the upload service; h is the time of its first run (0 until stamped). */
public final class MeasurementUploadPreferences extends MeasurementServiceHub.Component {
    public MeasurementLongPreference h;

    public MeasurementUploadPreferences(Object owner) {
        super(owner);
    }

    @Override
    protected void onInitialize() {
        MeasurementSchedulerHost host = ((MeasurementUploadManager) this.b).a;
        if (host instanceof MeasurementServiceHub) {
            this.h = new MeasurementLongPreference(((MeasurementServiceHub) host).h, "upload_first_run_time");
        }
    }
}
