package unnamed;

import android.graphics.ColorSpace;

/** Brings RGB colour spaces to the D50 white point that CIE XYZ conversions of transforms use. */
public final class ViewFinder {
    public static BaseColorSpace normalize(BaseColorSpace colorSpace) {
        ColorSpace adapted = ColorSpace.adapt(colorSpace.space, ColorSpace.ILLUMINANT_D50);
        return adapted instanceof ColorSpace.Rgb ? new RgbColorSpace((ColorSpace.Rgb) adapted) : new BaseColorSpace(adapted);
    }
}
