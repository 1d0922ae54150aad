package unnamed;

/**
 * Told the layout coordinates of its node after the node is placed.
 */
public interface PositionedCallback {
    void onPositioned(Object coordinates);
}
