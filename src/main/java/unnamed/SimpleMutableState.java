package unnamed;

/**
 * A MutableState that keeps its value and replaces it only when the policy says the new one differs.
 */
public final class SimpleMutableState implements MutableState {
    private final EqualityPolicy policy;
    private Object value;

    public SimpleMutableState(Object value, EqualityPolicy policy) {
        this.value = value;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public void setValue(Object value) {
        if (!this.policy.equivalent(this.value, value)) {
            this.value = value;
        }
    }
}
