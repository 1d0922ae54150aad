package unnamed;

import android.graphics.ColorSpace;

/** Standard illuminants in CIE XYZ. */
public final class IlluminantTable {
    /** D50, the white point of CIE XYZ conversions. */
    public static final float[] DEFAULT = new WhitePointXy(ColorSpace.ILLUMINANT_D50[0], ColorSpace.ILLUMINANT_D50[1]).toArray();
}
