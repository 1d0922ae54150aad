package unnamed;

/** Renders declarations as text. */
public interface DescriptorRenderer {
    /** The name as it appears in rendered text; rootRenderedElement marks the top rendered element. */
    String renderName(Identifier name, boolean rootRenderedElement);
}
