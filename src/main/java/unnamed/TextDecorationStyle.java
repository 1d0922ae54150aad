package unnamed;

/**
 * Line decoration of text (underline, strike-through).
 */
public interface TextDecorationStyle {
}
