package unnamed;

/**
 * Shadow drawn under text.
 */
public interface TextShadow {
}
