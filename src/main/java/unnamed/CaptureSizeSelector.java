package unnamed;

import java.util.ArrayList;

/**
 * Picks the camera size closest to a wanted one: the nearest aspect ratio first, then the nearest
 * pixel count. An exact match wins.
 */
public final class CaptureSizeSelector implements ResolutionStrategy {
    public final int kind;

    public CaptureSizeSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public ImageSize select(ImageSize wanted, ArrayList candidates) {
        ImageSize best = null;
        float bestRatioDiff = Float.MAX_VALUE;
        long bestPixelDiff = Long.MAX_VALUE;
        for (Object candidate : candidates) {
            ImageSize size = (ImageSize) candidate;
            if (size.width == wanted.width && size.height == wanted.height) {
                return size;
            }
            float ratioDiff = Math.abs(size.aspectRatio - wanted.aspectRatio);
            long pixelDiff = Math.abs((long) size.pixelCount - (long) wanted.pixelCount);
            if (ratioDiff < bestRatioDiff - 0.01f || (Math.abs(ratioDiff - bestRatioDiff) <= 0.01f && pixelDiff < bestPixelDiff)) {
                best = size;
                bestRatioDiff = ratioDiff;
                bestPixelDiff = pixelDiff;
            }
        }
        return best;
    }
}
