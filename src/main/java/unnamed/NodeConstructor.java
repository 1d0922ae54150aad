package unnamed;

/** Makes a new layout node. */
public interface NodeConstructor {
    Object create();
}
