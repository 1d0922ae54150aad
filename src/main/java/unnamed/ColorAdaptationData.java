package unnamed;

/**
 * Colour-appearance constants: the D65 white point, the XYZ to cone-response matrix and the adapting luminance;
 * and the slot of a window-insets type.
 */
public final class ColorAdaptationData {
    /** D65 white point in XYZ, Y = 100. */
    public static final float[] whitePoint = {95.047f, 100.0f, 108.883f};

    /** Matrix from XYZ to CAM16 cone responses. */
    public static final float[][] conversionMatrix = {
            {0.401288f, 0.650173f, -0.051461f},
            {-0.250268f, 1.204414f, 0.045854f},
            {-0.002079f, 0.048952f, 0.953127f}};

    /** Relative luminance Y of mid grey (L* = 50): ((50 + 16) / 116)^3 * 100. */
    public static float getAdaptingLuminance() {
        double f = (50.0 + 16.0) / 116.0;
        return (float) (f * f * f * 100.0);
    }

    /** The slot of an insets type (a single bit from 1 to 256): 0 for 1, 1 for 2, ... 8 for 256. */
    public static int indexOf(int type) {
        return Integer.numberOfTrailingZeros(type);
    }
}
