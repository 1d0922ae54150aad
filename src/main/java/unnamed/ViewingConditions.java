/*
 * Precomputes one default set of colour-appearance viewing parameters in the static initializer
 * and stores them in immutable fields. The white point from ColorAdaptationData is multiplied by
 * its conversion matrix. A degree of adaptation derived from the adapting luminance then sets the
 * per-channel discount factors. The luminance adaptation, the background-based factors and the
 * achromatic response of the white follow from these. The constructor only stores its arguments.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float luminanceRatio;
    public final float achromaticWhite;
    public final float backgroundFactor;
    public final float chromaticFactor;
    public final float surroundFactor;
    public final float inductionFactor;
    /**
     * Holds the array passed to the constructor itself, so it is shared rather than copied.
     */
    public final float[] discountFactors;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float exponentBase;

    static {
        float[] fArr = ColorAdaptationData.whitePoint;
        float c = (float) (ColorAdaptationData.getAdaptingLuminance() * 63.66197723675813d / 100.0d);
        float[][] matrix = ColorAdaptationData.conversionMatrix;
        // white point transformed by the 3x3 matrix, row by row
        float[] multiply = {
                matrix[0][0] * fArr[0] + matrix[0][1] * fArr[1] + matrix[0][2] * fArr[2],
                matrix[1][0] * fArr[0] + matrix[1][1] * fArr[1] + matrix[1][2] * fArr[2],
                matrix[2][0] * fArr[0] + matrix[2][1] * fArr[1] + matrix[2][2] * fArr[2]};
        // The condition compares two constants and is always true, so f1 is always 0.69.
        float f1 = 1.0f >= 0.9d ? 0.69f : 0.655f;
        float f2 = (1.0f - (((float) Math.exp(((-c) - 42.0f) / 92.0f)) * 0.2777778f)) * 1.0f;
        // Clamps the degree of adaptation to [0, 1]; for example, c = 0 gives exp(-42/92) ≈ 0.633,
        // so f2 ≈ 1 - 0.176 = 0.824.
        float f22 = f2 > 1.0d ? 1.0f : f2 < 0.0d ? 0.0f : f2;
        // Each channel factor is f22 * 100 / white + (1 - f22): with full adaptation it becomes
        // 100 / white, and with none it stays 1.
        float[] fArr2 = {(((100.0f / multiply[0]) * f22) + 1.0f) - f22, (((100.0f / multiply[1]) * f22) + 1.0f) - f22, (((100.0f / multiply[2]) * f22) + 1.0f) - f22};
        // With c = 0, f3 and f5 are both 1, so pow comes out as c, which is 0.
        float f3 = 1.0f / ((5.0f * c) + 1.0f);
        float f5 = f3 * f3 * f3 * f3;
        float f6 = 1.0f - f5;
        float pow = (0.1f * f6 * f6 * ((float) Math.cbrt(c * 5.0d))) + (f5 * c);
        // k and c2 are both derived from this ratio of adapting luminance to the white point's
        // second component.
        float f7 = ColorAdaptationData.getAdaptingLuminance() / fArr[1];
        float k = (float) Math.sqrt(f7) + 1.48f;
        float c2 = 0.725f / ((float) Math.pow(f7, 0.2d));
        float f8 = multiply[0];
        float c3 = (float) Math.pow(fArr2[0] * pow * f8 / 100.0d, 0.42d);
        float f9 = multiply[1];
        float c4 = (float) Math.pow(fArr2[1] * pow * f9 / 100.0d, 0.42d);
        float f10 = multiply[2];
        float c5 = (float) Math.pow(fArr2[2] * pow * f10 / 100.0d, 0.42d);
        // Each adapted channel is compressed by 400x / (27.13 + x), which keeps the response below
        // 400 for non-negative x.
        float f11 = (400.0f * c3) / (27.13f + c3);
        float f12 = (400.0f * c4) / (27.13f + c4);
        float f13 = (400.0f * c5) / (c5 + 27.13f);
        // The achromatic white counts the first channel twice, the second once and the third at
        // 0.05, all scaled by c2.
        float f14 = ((f11 * 2.0f) + f12 + (f13 * 0.05f)) * c2;
        // c2 fills both backgroundFactor and chromaticFactor, inductionFactor is fixed at 1, and
        // luminanceAdaptationRoot is the fourth root of pow.
        DEFAULT = new ViewingConditions(f7, f14, c2, c2, f1, 1.0f, fArr2, pow, (float) Math.pow(pow, 0.25d), k);
    }

    public ViewingConditions(float luminanceRatio, float achromaticWhite, float backgroundFactor, float chromaticFactor, float surroundFactor, float inductionFactor, float[] discountFactors, float luminanceAdaptation, float luminanceAdaptationRoot, float exponentBase) {
        this.luminanceRatio = luminanceRatio;
        this.achromaticWhite = achromaticWhite;
        this.backgroundFactor = backgroundFactor;
        this.chromaticFactor = chromaticFactor;
        this.surroundFactor = surroundFactor;
        this.inductionFactor = inductionFactor;
        this.discountFactors = discountFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.luminanceAdaptationRoot = luminanceAdaptationRoot;
        this.exponentBase = exponentBase;
    }
}
