package unnamed;

/** Supertype of processor specs; declares no members of its own. */
public interface HL {
}
