package unnamed;

import android.graphics.Bitmap;

/**
 * Base for Glide bitmap transforms. Subclasses implement transformBitmap.
 */
public abstract class BitmapTransformation implements ResourceTransformation {
    @Override
    public final ResourceHolder transform(TransformContext um, ResourceHolder xr0Var, int i, int i2) {
        if (ArrayHolder.isValidDimensions(i, i2)) {
            BitmapCache bitmapPool = com.bumptech.glide.a.a(um).a;
            Bitmap bitmap = (Bitmap) xr0Var.get();
            // Integer.MIN_VALUE is Target.SIZE_ORIGINAL and is replaced by the source bitmap's own
            // size.
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, i, i2);
            // If the source bitmap comes back unchanged, the original holder is reused. A new
            // bitmap is wrapped together with the pool.
            return bitmap.equals(transformBitmap) ? xr0Var : PooledBitmapResource.obtain(transformBitmap, bitmapPool);
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2 + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    public abstract Bitmap transformBitmap(BitmapCache veVar, Bitmap bitmap, int i, int i2);
}
