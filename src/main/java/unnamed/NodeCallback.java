package unnamed;

/** A callback a layout node keeps without redrawing. */
public interface NodeCallback {
}
