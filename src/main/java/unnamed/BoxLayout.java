package unnamed;

/**
 * Box layout: a node with no children laid out by its modifier.
 */
public final class BoxLayout {

    /** Emits a box node with modifier into the composer's current pass. */
    public static void draw(Transform modifier, UiComposer composer, int changed) {
        ((UiComposerImpl) composer).emit(new Node(modifier));
    }

    /** A box in the emitted layout. */
    public static final class Node {
        public final Transform modifier;

        public Node(Transform modifier) {
            this.modifier = modifier;
        }
    }
}
