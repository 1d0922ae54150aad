/*
 * A RectMeasure that scales the shorter side of a rectangle by a fixed ratio, with equality and
 * hashing based on that ratio.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class MinSideScale implements RectMeasure
{
    public final float ratio;

    public MinSideScale(float ratio)
    {
        this.ratio = ratio;
    }

    @Override
    public final float measure(RectF containerRect)
    {
        // For example, a 200x100 rect with ratio 0.5 gives min(200,100)*0.5 = 50, and a
        // zero-height rect gives 0.
        return Math.min(containerRect.width(), containerRect.height()) * this.ratio;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (!(o instanceof MinSideScale))
        {
            return false;
        }
        if (this.ratio != ((MinSideScale) o).ratio)
        {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode()
    {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
