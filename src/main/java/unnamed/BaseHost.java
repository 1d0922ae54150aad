package unnamed;

/** Host of pages; declares no members of its own. */
public interface BaseHost {
}
