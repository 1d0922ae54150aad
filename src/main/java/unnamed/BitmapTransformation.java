/*
 * Base class for Glide bitmap transformations. transform checks the target size, replaces
 * original-size markers with the source bitmap's own dimensions and hands the pixel work to
 * transformBitmap. A bitmap that differs from the input is wrapped so the pool can reclaim it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap> {
    @Override
    public final Resource<Bitmap> transform(Context um, Resource<Bitmap> xr0Var, int i, int i2) {
        if (Util.isValidDimensions(i, i2)) {
            BitmapPool bitmapPool = Glide.get(um).getBitmapPool();
            Bitmap bitmap = xr0Var.get();
            // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL; it is replaced by the source
            // bitmap's width or height before the subclass sees it.
            if (i == Integer.MIN_VALUE) {
                i = bitmap.getWidth();
            }
            if (i2 == Integer.MIN_VALUE) {
                i2 = bitmap.getHeight();
            }
            Bitmap transformBitmap = transformBitmap(bitmapPool, bitmap, i, i2);
            // Returns the input resource unchanged when the subclass hands back an equal bitmap.
            // Otherwise the new bitmap is wrapped in a resource backed by the pool.
            return bitmap.equals(transformBitmap) ? xr0Var : BitmapResource.obtain(transformBitmap, bitmapPool);
        }
        throw new IllegalArgumentException("Cannot apply transformation on width: " + i + " or height: " + i2 + " less than or equal to zero and not Target.SIZE_ORIGINAL");
    }

    /**
     * Subclasses receive the pool to draw reusable bitmaps from, plus target dimensions that are
     * always positive by this point.
     */
    public abstract Bitmap transformBitmap(BitmapPool veVar, Bitmap bitmap, int i, int i2);
}
