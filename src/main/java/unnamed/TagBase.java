package unnamed;

/** Base of tag constants such as DefaultTag: each instance is a distinct tag. */
public abstract class TagBase {
}
