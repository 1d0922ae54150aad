package unnamed;

import android.graphics.PointF;

/** Shared geometry scratch objects. */
public final class GeometryUtils {
    /** A point reused as scratch space on the drawing thread. */
    public static final PointF sharedPoint = new PointF();
}
