package unnamed;

/** Network client of the upload service: whether the network is reachable, checked at initialisation. */
public final class JZ0 extends Xj1.Component {
    public boolean networkAvailable;

    public JZ0(Object owner) {
        super(owner);
    }

    @Override
    protected void onInitialize() {
        Hi1 host = ((Ix1) this.b).a;
        if (host instanceof Xj1) {
            android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) ((Xj1) host).a.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            this.networkAvailable = connectivity != null && connectivity.getActiveNetwork() != null;
        }
    }
}
