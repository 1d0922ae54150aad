/*
 * Draws the base drawable's content everywhere except inside the cutout rectangle. With an empty
 * cutout it draws without any clip.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;

public final class ClipDifferenceDrawable extends CutoutDrawableBase
{
    @Override
    public final void drawContent(Canvas canvas)
    {
        if (this.cutoutState.cutoutBounds.isEmpty())
        {
            super.drawContent(canvas);
        } else
        {
            // save and restore bracket the clip so it affects only this draw. clipOutRect exists
            // from API 26, and earlier levels get the same exclusion from clipRect with
            // DIFFERENCE.
            canvas.save();
            if (Build.VERSION.SDK_INT >= 26)
            {
                CanvasCompat.clipOutRect(canvas, this.cutoutState.cutoutBounds);
            } else
            {
                canvas.clipRect(this.cutoutState.cutoutBounds, Region.Op.DIFFERENCE);
            }
            super.drawContent(canvas);
            canvas.restore();
        }
    }

    public ClipDifferenceDrawable(DrawableSpec spec)
    {
        super(spec);
    }
}
