package unnamed;

/** Result of a connection to a Google Play services API: code b (0 = success). */
public final class Qp {
    public final int b;

    public Qp(int b) {
        this.b = b;
    }

    @Override
    public String toString() {
        return "ConnectionResult{statusCode=" + this.b + "}";
    }
}
