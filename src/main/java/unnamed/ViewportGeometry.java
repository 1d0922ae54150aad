package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

/** Geometry of the capture viewport. */
public final class ViewportGeometry {
    /** Share of the visible view that the crop rectangle may take on each side. */
    public static final double FILL = 0.9;

    private ViewportGeometry() {
    }

    /**
     * The crop rectangle of the given width-to-height ratio, as large as fits in FILL of the
     * visible view, centred in the preview of correctedSize (which may overflow the view).
     */
    public static Rect computeCropRect(Point viewSize, Point correctedSize, double ratio) {
        double width = viewSize.x * FILL;
        double height = width / ratio;
        if (height > viewSize.y * FILL) {
            height = viewSize.y * FILL;
            width = height * ratio;
        }
        int left = (int) Math.round((correctedSize.x - width) / 2.0);
        int top = (int) Math.round((correctedSize.y - height) / 2.0);
        return new Rect(left, top, left + (int) Math.round(width), top + (int) Math.round(height));
    }
}
