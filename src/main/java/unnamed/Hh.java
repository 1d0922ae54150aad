package unnamed;

/** Supertype of descriptors; declares no members of its own. */
public interface Hh {
}
