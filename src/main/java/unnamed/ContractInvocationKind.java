package unnamed;

/** How many times a Kotlin contract says a lambda is called, by its serialized number. */
public enum ContractInvocationKind implements Sized {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int number;

    ContractInvocationKind(int number) {
        this.number = number;
    }

    @Override
    public int size() {
        return number;
    }

    /** The value of that number, null for an unknown one. */
    public static ContractInvocationKind forNumber(int number) {
        for (ContractInvocationKind value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
