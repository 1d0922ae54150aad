package unnamed;

/** Something whose work runs under its own lock. */
public class LockOwner {
    public final LockHandle lock = new LockHandle();
}
