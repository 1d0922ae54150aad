package unnamed;

/** Binder-side measurement service; its requests go to the upload service manager (a). */
public final class Ql1 {
    public final Ix1 a;

    public Ql1(Ix1 a) {
        this.a = a;
    }
}
