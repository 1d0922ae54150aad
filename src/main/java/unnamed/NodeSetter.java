package unnamed;

/** Sets one property of a layout node. */
public interface NodeSetter {
    void set(Object node, Object value);
}
