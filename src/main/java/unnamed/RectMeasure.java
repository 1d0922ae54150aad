package unnamed;

import android.graphics.RectF;

/** Measures a length from a container rectangle. */
public interface RectMeasure {
    float measure(RectF containerRect);
}
