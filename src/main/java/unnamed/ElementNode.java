package unnamed;

/**
 * A modifier node made from a modifier element, which it keeps.
 */
public class ElementNode extends ModifierNode {
    public Object element;
}
