/*
 * Converts a color from one color space to another. The input goes through an intermediate space's
 * computeXY and computeZ, each of the three results may be multiplied by a per-component scale,
 * and the target space's convertFrom builds the output. The first constructor replaces any space
 * whose id is LinearSrgb with its ViewFinder.normalize result and builds the scale only for render
 * intent 3. The second constructor stores its arguments exactly as given.
 */
package unnamed;

public class ColorSpaceTransform {
    /**
     * This instance is built with intent 1, and the two below with intent 0, so none of the three
     * carries a white-point scale.
     */
    public static final IdentityTransform IDENTITY = new IdentityTransform(StandardColorSpaces.SRGB, StandardColorSpaces.SRGB, 1);
    public static final ColorSpaceTransform ADAPTED_FORWARD = new ColorSpaceTransform(StandardColorSpaces.SRGB, StandardColorSpaces.CIE_D50, 0);
    public static final ColorSpaceTransform ADAPTED_INVERSE = new ColorSpaceTransform(StandardColorSpaces.CIE_D50, StandardColorSpaces.SRGB, 0);

    public final BaseColorSpace sourceSpace;

    public final BaseColorSpace intermediateSpace;

    public final BaseColorSpace targetSpace;

    /**
     * Holds multipliers for the three values that come out of the intermediate space; null means
     * those values pass through unscaled.
     */
    public final float[] whitePointScale;

    public ColorSpaceTransform(BaseColorSpace sourceSpace, BaseColorSpace targetSpace, int renderIntent) {
        BaseColorSpace intermediateSpace;
        BaseColorSpace targetSpace2;
        if (ColorIds.sameId(sourceSpace.id, ColorIds.LinearSrgb)) {
            intermediateSpace = ViewFinder.normalize(sourceSpace);
        } else {
            intermediateSpace = sourceSpace;
        }
        if (ColorIds.sameId(targetSpace.id, ColorIds.LinearSrgb)) {
            targetSpace2 = ViewFinder.normalize(targetSpace);
        } else {
            targetSpace2 = targetSpace;
        }
        float[] whitePointScale = null;
        // The scale is built only under intent 3, and only when exactly one of the two spaces has
        // the LinearSrgb id; when neither or both have it, whitePointScale stays null.
        if (renderIntent == 3) {
            boolean result = ColorIds.sameId(sourceSpace.id, ColorIds.LinearSrgb);
            boolean result2 = ColorIds.sameId(targetSpace.id, ColorIds.LinearSrgb);
            if (!result || !result2) {
                if (result || result2) {
                    // The cast picks the side that carries the id: the source when result is true,
                    // the target otherwise.
                    RgbColorSpace rgbSpace = (RgbColorSpace) (!result ? targetSpace : sourceSpace);
                    // Scale between the RGB space's white point and the default illuminant
                    float[] defaultIlluminant = IlluminantTable.DEFAULT;
                    WhitePointXy sourceSpaceWhitePoint = rgbSpace.whitePoint;
                    // Numerators come from the source side and denominators from the target side,
                    // each being the white point if that side carries the id and the default
                    // illuminant if not. With a matching source, scale[i] = white[i] / DEFAULT[i];
                    // with a matching target, DEFAULT[i] / white[i].
                    float[] sourceSpaceWhite = result ? sourceSpaceWhitePoint.toArray() : defaultIlluminant;
                    if (result2) {
                        defaultIlluminant = sourceSpaceWhitePoint.toArray();
                    }
                    whitePointScale = new float[]{sourceSpaceWhite[0] / defaultIlluminant[0], sourceSpaceWhite[1] / defaultIlluminant[1], sourceSpaceWhite[2] / defaultIlluminant[2]};
                }
            }
        }
        this.sourceSpace = targetSpace;
        this.intermediateSpace = intermediateSpace;
        this.targetSpace = targetSpace2;
        this.whitePointScale = whitePointScale;
    }

    public long transform(float f, float f2, float f3, float f4) {
        // computeXY packs two floats into one long, the first in the high 32 bits and the second
        // in the low 32 bits. Each half is masked or shifted out and its int bits are turned back
        // into a float; the third value comes from a separate computeZ call.
        long xy = this.intermediateSpace.computeXY(f, f2, f3);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float z = Float.intBitsToFloat((int) (xy & 0xffffffffL));
        float y = this.intermediateSpace.computeZ(f, f2, f3);
        if (this.whitePointScale != null) {
            x *= this.whitePointScale[0];
            z *= this.whitePointScale[1];
            y *= this.whitePointScale[2];
        }
        // The fourth input is handed to convertFrom untouched, together with the stored
        // sourceSpace.
        return this.targetSpace.convertFrom(x, z, y, f4, sourceSpace);
    }

    /**
     * Stores every argument as passed, with no id-based normalization; a null whitePointScale
     * means no scaling.
     */
    public ColorSpaceTransform(BaseColorSpace sourceSpace, BaseColorSpace intermediateSpace, BaseColorSpace targetSpace, float[] whitePointScale) {
        this.sourceSpace = sourceSpace;
        this.intermediateSpace = intermediateSpace;
        this.targetSpace = targetSpace;
        this.whitePointScale = whitePointScale;
    }
}
