package unnamed;

/** The seven kinds of invocation, as their numbers 1..7. */
public final class InvokeKinds {
    public static final int[] values = IntEnums.values(7);

    private InvokeKinds() {
    }
}
