package unnamed;

/** A delegate that a DelegateHolder is made around. */
public interface DelegateValue {
}
