package unnamed;

/** What the event store's guard does when the database stays locked (name kept from RetryInsertTask): kind 5 fails the section with a yG0. */
public final class Zm {
    public final int kind;

    public Zm(int kind) {
        this.kind = kind;
    }

    public Object c(Throwable cause) {
        throw new yG0("The event store stayed locked past the guard's timeout", cause);
    }
}
