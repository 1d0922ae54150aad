package unnamed;

/** Supplier (b.a) of the session flags (MD1). */
public final class LD1 {
    /** Hands out the flags. */
    public static final class Supplier {
        public final MD1 flags = new MD1(true);

        public Object a() {
            return this.flags;
        }
    }

    public static final LD1 b = new LD1();

    public final Supplier a = new Supplier();
}
