package unnamed;

import android.graphics.ColorSpace;

/** An RGB colour space, with the white point of its primaries. */
public final class RgbColorSpace extends BaseColorSpace {
    public final WhitePointXy whitePoint;

    public RgbColorSpace(ColorSpace.Rgb space) {
        super(space);
        float[] xy = space.getWhitePoint();
        this.whitePoint = new WhitePointXy(xy[0], xy[1]);
    }
}
