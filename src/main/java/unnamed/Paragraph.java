package unnamed;

/** A laid-out paragraph of text; declares no members of its own. */
public class Paragraph {
}
