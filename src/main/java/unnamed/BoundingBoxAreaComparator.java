/*
 * A two-argument Kotlin function that compares two detected faces by bounding-box area, returning
 * the first area minus the second, so a positive result means the first face's box is larger; one
 * shared instance is exposed.
 */
package unnamed;

import android.graphics.Rect;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoundingBoxAreaComparator extends Lambda implements Function2 {
    /**
     * Arity 2 given to Lambda matches the two-argument invoke.
     */
    public static final BoundingBoxAreaComparator INSTANCE = new BoundingBoxAreaComparator(2);

    public BoundingBoxAreaComparator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DetectedFace region = (DetectedFace) obj;
        DetectedFace region2 = (DetectedFace) obj2;
        Rect boundingBox = region.boundingBox;
        Intrinsics.checkNotNullExpressionValue(boundingBox, "getBoundingBox(...)");
        Rect boundingBox2 = region2.boundingBox;
        Intrinsics.checkNotNullExpressionValue(boundingBox2, "getBoundingBox(...)");
        int area = boundingBox.width() * boundingBox.height();
        // The difference is boxed as the result; e.g. a 10x20 box against a 5x5 box yields 200 -
        // 25 = 175.
        return Integer.valueOf(area - (boundingBox2.height() * boundingBox2.width()));
    }
}
