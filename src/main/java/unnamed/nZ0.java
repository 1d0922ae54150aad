package unnamed;

/** Response of a sign-in: its result (b) and the account resolution (c). */
public final class nZ0 {
    public final Qp b;
    public final uZ0 c;

    public nZ0(Qp b, uZ0 c) {
        this.b = b;
        this.c = c;
    }
}
