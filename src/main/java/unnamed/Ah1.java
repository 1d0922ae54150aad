package unnamed;

/** Receiver of network changes of the upload service (its manager). */
public final class Ah1 {
    public final Ix1 manager;

    public Ah1(Ix1 manager) {
        this.manager = manager;
    }
}
