package unnamed;

/** A fragment of a package: the declarations of one package from one source. */
public interface CachedFragment {
}
