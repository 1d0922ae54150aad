/*
 * Paint that can apply a PorterDuff transfer mode with anti-aliasing, ignores text locales, and
 * clamps alpha to 0–255.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

public final class PorterDuffPaint extends Paint {
    @Override public final void setTextLocales(LocaleList locales) {}

    @Override
    public final void setAlpha(int alpha) {
        // Below API 30, alpha is written into the color's top byte. For example, alpha 300 on
        // 0x80FF0000 clamps to 255 and gives 0xFFFF0000.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            PointF point = GeometryUtils.sharedPoint;
            setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xFFFFFF);
        } else {
            PointF point = GeometryUtils.sharedPoint;
            super.setAlpha(Math.max(0, Math.min(255, alpha)));
        }
    }

    public PorterDuffPaint(PorterDuff.Mode mode) {
        super(Paint.ANTI_ALIAS_FLAG);
        setXfermode(new PorterDuffXfermode(mode));
    }

    public PorterDuffPaint() {}

    public PorterDuffPaint(int flags) {
        super(flags);
    }
}
