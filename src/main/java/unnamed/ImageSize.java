/*
 * Immutable width and height pair that checks both sides are non-negative and precomputes the
 * pixel count and both aspect ratios at construction, so equality, hashing and printing only read
 * fields. The static block builds the named constants and the CAPTURE_SIZES table. fromCameraSize
 * converts camera sizes, and matchesSize compares by dimensions alone.
 */
package unnamed;

import android.hardware.Camera;

import java.util.Locale;

public final class ImageSize
{
    /** Full-resolution capture target (4:3). */
    public static final ImageSize FULL_RES;
    public static final ImageSize HD;
    public static final ImageSize FOUR_BY_THREE;
    public static final ImageSize FOUR_BY_THREE_8MP;
    public static final ImageSize[] CAPTURE_SIZES;
    public final int width;
    public final int height;
    public final float inverseAspectRatio;
    public final float aspectRatio;
    public final int pixelCount;

    static
    {
        FULL_RES = new ImageSize(1920, 1440);
        new ImageSize(1920, 1080);
        new ImageSize(1280, 960);
        HD = new ImageSize(1280, 720);
        FOUR_BY_THREE = new ImageSize(4, 3);
        ImageSize portrait960 = new ImageSize(960, 1280);
        ImageSize portrait1224 = new ImageSize(1224, 1632);
        ImageSize portrait1536 = new ImageSize(1536, 2048);
        ImageSize portrait1752 = new ImageSize(1752, 2336);
        ImageSize portrait1932 = new ImageSize(1932, 2576);
        ImageSize portrait2112 = new ImageSize(2112, 2816);
        ImageSize portrait2316 = new ImageSize(2316, 3088);
        FOUR_BY_THREE_8MP = new ImageSize(3264, 2448);
        // Ten sizes in strictly ascending pixel count, from 1,228,800 (960x1280) to 9,980,928
        // (2736x3648). Each has a 3:4 or 4:3 ratio, and all are portrait except 3264x2448.
        CAPTURE_SIZES =
                new ImageSize[]{
                        portrait960,
                        portrait1224,
                        portrait1536,
                        portrait1752,
                        portrait1932,
                        portrait2112,
                        portrait2316,
                        FOUR_BY_THREE_8MP,
                        new ImageSize(2592, 3456),
                        new ImageSize(2736, 3648),
                };
    }

    public ImageSize(final int width, final int height)
    {
        // Zero passes this check. A zero side then gives an infinite ratio through float division
        // rather than an exception, and 0x0 gives NaN ratios.
        if (width < 0)
        {
            var args =
                    new Object[]{width};
            var message = String.format("Width cannot be less than zero (0), actual (%d)", args);
            throw new IllegalArgumentException(message);
        } else if (height < 0)
        {
            var args =
                    new Object[]{height};
            var message = String.format("Height cannot be less than zero (0), actual (%d)", args);
            throw new IllegalArgumentException(message);
        } else
        {
            this.width = width;
            this.height = height;
            // For example, 1920x1440 gives pixelCount 2,764,800, aspectRatio about 1.3333 and
            // inverseAspectRatio 0.75. The product is computed in int arithmetic.
            this.pixelCount = width * height;
            this.aspectRatio = (float) width / (float) height;
            this.inverseAspectRatio = (float) height / (float) width;
        }
    }

    public static ImageSize fromCameraSize(Camera.Size iSize) {
        // Copies width and height as they are, so negative camera dimensions would throw.
        return new ImageSize(iSize.width, iSize.height);
    }

    public final boolean matchesSize(ImageSize iSize) {
        // Compares width and height only. A null argument gives false.
        return iSize != null && iSize.width == this.width && iSize.height == this.height;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null) {
            Class<? extends Object> clazz1 = o.getClass();
            Class<ImageSize> clazz2 = ImageSize.class;
            // Requires the exact class and then matching values in all five fields. Float.compare
            // treats NaN as equal to NaN, so two 0x0 sizes compare equal.
            if ((Object) clazz2 == clazz1) {
                return Float.compare(((ImageSize) o).aspectRatio, this.aspectRatio) == 0 && Float.compare(((ImageSize) o).inverseAspectRatio, this.inverseAspectRatio) == 0 && ((ImageSize) o).pixelCount == this.pixelCount && ((ImageSize) o).width == this.width && ((ImageSize) o).height == this.height;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        var aspectBits =
                Float.floatToRawIntBits(this.aspectRatio);
        var inverseBits =
                Float.floatToRawIntBits(this.inverseAspectRatio);
        // Folds both ratio bit patterns, the pixel count, width and height into one int, with seed
        // 1580903 and multiplier 1907, wrapping on int overflow.
        int result = aspectBits + 1580903;

        result = result * 1907;

        result = result + inverseBits;

        result = result * 1907;

        result = result + this.pixelCount;

        result = result * 1907;

        result = result + this.width;

        result = result * 1907;

        result = result + this.height;

        return result;
    }

    @Override
    public final String toString() {
        // Locale.ROOT keeps '.' as the decimal point on every device. For example, 1280x720 prints
        // aspectRatio=1.777778, inverseAspectRatio=0.562500, mp=921600.
        Locale locale = Locale.ROOT;
        Object className = ImageSize.class.getSimpleName();
        return String.format(locale, "%s[width=%d, height=%d, aspectRatio=%f, inverseAspectRatio=%f, mp=%d]",
                className,
                this.width,
                this.height,
                this.aspectRatio,
                this.inverseAspectRatio,
                this.pixelCount);
    }
}
