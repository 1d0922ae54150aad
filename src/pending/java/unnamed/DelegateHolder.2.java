package unnamed;

/**
 * Wraps one delegate; the final field cannot be reassigned.
 */
public final class DelegateHolder {
    public final DelegateValue delegate;

    public DelegateHolder(DelegateValue delegate) {
        this.delegate = delegate;
    }
}
