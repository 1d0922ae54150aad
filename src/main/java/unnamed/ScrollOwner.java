package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the input handler scopes of a modifier: its density, its viewport, the extra touch span around it, and the
 * scopes still running (guarded by the list itself).
 */
public final class ScrollOwner {
    public final ClassScope density;
    public final ScrollViewport viewport = new ScrollViewport();
    public Span2 span;
    public final List<ScrollOffsetScope> scopes = new ArrayList<>();

    public ScrollOwner(ClassScope density) {
        this.density = density;
    }
}
