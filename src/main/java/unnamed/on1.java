package unnamed;

/** What the measurement service is started with: the GMP app id (f, null for the resource one) and the initialisation parameters (g). */
public final class on1 {
    public final String f;
    public final N61 g;

    public on1(String f, N61 g) {
        this.f = f;
        this.g = g;
    }
}
