package unnamed;

import android.graphics.ColorSpace;

/** The colour spaces colours are commonly given in. */
public final class StandardColorSpaces {
    public static final RgbColorSpace SRGB = new RgbColorSpace((ColorSpace.Rgb) ColorSpace.get(ColorSpace.Named.SRGB));
    public static final BaseColorSpace CIE_D50 = new BaseColorSpace(ColorSpace.get(ColorSpace.Named.CIE_XYZ));
}
