package unnamed;

/**
 * Something that can carry annotations (declarations, types).
 */
public interface Annotatable {
}
