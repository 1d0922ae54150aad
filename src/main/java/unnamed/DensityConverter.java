/*
 * Declares a density and a font scale, with conversions between int, float and long values and
 * pixels.
 */
package unnamed;

public interface DensityConverter {
    float getDensity();

    float getFontScale();

    float toFloatFromInt(int i);

    float toFloatUnits(long j);

    long toLongUnits(long j);

    float toPx(float f);

    int roundToPx(float f);
}
