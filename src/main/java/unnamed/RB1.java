package unnamed;

/** Supplier (b.a) of the rollout flags (TB1). */
public final class RB1 {
    /** Hands out the flags. */
    public static final class Supplier {
        public final TB1 flags = new TB1(true);

        public Object a() {
            return this.flags;
        }
    }

    public static final RB1 b = new RB1();

    public final Supplier a = new Supplier();
}
