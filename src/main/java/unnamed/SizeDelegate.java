package unnamed;

/**
 * A vertical alignment: the y offset of content of a size within a space.
 */
public interface SizeDelegate {
    int alignOffset(int size, int space);
}
