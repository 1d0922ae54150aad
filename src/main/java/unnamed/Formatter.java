package unnamed;

/** Computes the scale (two floats packed in a long) that fits a content size into a destination size. */
public interface Formatter {
    long computeFitScale(long imageSize, long realSize);
}
