package unnamed;

/**
 * Canvas that text and shapes are drawn on.
 */
public interface DrawCanvas {
    void translate(float dx, float dy);

    void save();

    void restore();
}
