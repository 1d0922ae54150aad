/*
 * When initialised, records whether an active network exists, asking Android's connectivity
 * service through the context of the manager's host.
 */
package unnamed;

/** Network client of the upload service: whether the network is reachable, checked at initialisation. */
public final class UploadNetworkClient extends MeasurementServiceHub.Component {
    public boolean networkAvailable;

    public UploadNetworkClient(Object owner) {
        super(owner);
    }

    @Override
    protected void onInitialize() {
        MeasurementSchedulerHost host = ((MeasurementUploadManager) this.b).a;
        // With any other kind of host, networkAvailable stays false.
        if (host instanceof MeasurementServiceHub) {
            android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) ((MeasurementServiceHub) host).a.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            // A missing connectivity service also counts as no network.
            this.networkAvailable = connectivity != null && connectivity.getActiveNetwork() != null;
        }
    }
}
