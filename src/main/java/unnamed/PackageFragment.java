package unnamed;

/** A package fragment read from serialized metadata; it is usable once initialized with the components. */
public interface PackageFragment extends CachedFragment {
    void initialize(Components components);
}
