package unnamed;

/** The delegate a DelegatingWrapper holds. */
public interface Delegate {
}
