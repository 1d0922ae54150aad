package unnamed;

/** Connection of the remote measurement service to its client (c). */
public final class Cu1 {
    public final Hu1 c;

    public Cu1(Hu1 c) {
        this.c = c;
    }
}
