package unnamed;

/** An action added to a layout node. */
public interface NodeAction {
}
