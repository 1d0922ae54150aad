package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.Log;

import java.security.MessageDigest;

public final class CenterInside extends xe {
   public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(rY.a_2);

   @Override
   public final Bitmap c(ve pool, Bitmap toTransform, int outWidth, int outHeight) {
      // Unused read of the helper's shared paint
      Paint paint = HJ0.a;
      // An image already fitting the target in both dimensions is returned as is; only larger ones
      // go through HJ0.b.
      if (toTransform.getWidth() <= outWidth && toTransform.getHeight() <= outHeight) {
         Log.isLoggable("TransformationUtils", 2);
      } else {
         Log.isLoggable("TransformationUtils", 2);
         toTransform = HJ0.b(pool, toTransform, outWidth, outHeight);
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
   public final void b(MessageDigest messageDigest) {
      messageDigest.update(ID_BYTES);
   }
}
