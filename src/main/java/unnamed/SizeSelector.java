package unnamed;

import java.util.ArrayList;

/**
 * Picks the capture size for the photo selfie: among the sizes with the target's aspect ratio
 * (within 0.03), the one whose pixel count is closest to the target's; without such a size, the
 * closest pixel count among all sizes.
 */
public final class SizeSelector implements ResolutionStrategy {
    @Override
    public ImageSize select(ImageSize target, ArrayList sizes) {
        ImageSize best = closest(target, sizes, true);
        return best != null ? best : closest(target, sizes, false);
    }

    private static ImageSize closest(ImageSize target, ArrayList sizes, boolean sameRatio) {
        ImageSize best = null;
        long bestDistance = Long.MAX_VALUE;
        for (Object item : sizes) {
            ImageSize size = (ImageSize) item;
            if (sameRatio && Math.abs(size.aspectRatio - target.aspectRatio) >= 0.03f) {
                continue;
            }
            long distance = Math.abs((long) size.pixelCount - target.pixelCount);
            if (distance < bestDistance) {
                best = size;
                bestDistance = distance;
            }
        }
        return best;
    }
}
