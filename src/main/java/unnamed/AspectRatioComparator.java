package unnamed;

import java.util.Comparator;

/**
 * Orders camera sizes for ResolutionSelector2: the aspect ratio nearest the wanted one first; of
 * sizes equally near, the pixel count nearest the preferred megapixels first.
 */
public final class AspectRatioComparator implements Comparator {
    public final double megapixels;
    public final float aspectRatio;

    public AspectRatioComparator(double megapixels, float aspectRatio) {
        this.megapixels = megapixels;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public int compare(Object first, Object second) {
        ImageSize a = (ImageSize) first;
        ImageSize b = (ImageSize) second;
        int byRatio = Float.compare(Math.abs(a.aspectRatio - aspectRatio), Math.abs(b.aspectRatio - aspectRatio));
        if (byRatio != 0) {
            return byRatio;
        }
        return Double.compare(Math.abs(a.pixelCount / 1E06 - megapixels), Math.abs(b.pixelCount / 1E06 - megapixels));
    }
}
