package unnamed;

/** Where a column puts its children: packed at the top, spaced by spacing dp. */
public final class VerticalArrangement {
    public final float spacing;

    public VerticalArrangement(float spacing) {
        this.spacing = spacing;
    }
}
