package unnamed;

/** Writer of the app's startup profile; its results go to the diagnostics callback. */
public final class ProfileWriter {
    public final ConnectionCallback callback;

    public ProfileWriter(ConnectionCallback callback) {
        this.callback = callback;
    }
}
