/*
 * Wraps an Android Bitmap as an ImageBitmap, rejecting null at construction with Kotlin's
 * parameter check.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapWrapper implements ImageBitmap {
    public final Bitmap bitmap;

    public BitmapWrapper(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        this.bitmap = bitmap;
    }
}
