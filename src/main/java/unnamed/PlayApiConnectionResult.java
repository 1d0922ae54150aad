package unnamed;

/** Result of a connection to a Google Play services API: code b (0 = success). */
public final class PlayApiConnectionResult {
    public final int b;

    public PlayApiConnectionResult(int b) {
        this.b = b;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + this.b + "}";
    }
}
