package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class CenterInside extends BitmapTransformation {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

   @Override
   protected final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
      // Unused paint with the helper's shared paint flags (the helper's own paint is private)
      Paint paint = new Paint(TransformationUtils.PAINT_FLAGS);
      // An image already fitting the target in both dimensions is returned as is; only larger ones
      // go through TransformationUtils.centerInside.
      if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
         Log.isLoggable("TransformationUtils", 2);
      } else {
         Log.isLoggable("TransformationUtils", 2);
         toTransform = TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
      }
      return toTransform;
   }
   @Override
   public final boolean equals(Object o) {
      return o instanceof CenterInside;
   }

   @Override
   public final int hashCode() {
      // All instances are equal, so one constant hash keeps hashCode consistent with equals.
      return -670243078;
   }

   @Override
   public final void updateDiskCacheKey(MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
   }
}
