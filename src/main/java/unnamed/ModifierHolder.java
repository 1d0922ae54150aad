package unnamed;

/** A modifier node made for a modifier element (element) that is not a node itself. */
public class ModifierHolder extends ModifierNode {
    public Object element;
}
