package unnamed;

/** Event processor of the upload service (its manager). */
public final class Cf1 {
    public final Ix1 manager;

    public Cf1(Ix1 manager) {
        this.manager = manager;
    }
}
