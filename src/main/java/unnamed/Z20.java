package unnamed;

/** An owner of a lifecycle, as lifecycle observers receive it; declares no members of its own. */
public interface Z20 {
}
