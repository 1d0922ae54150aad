package unnamed;

import java.util.ArrayList;

/**
 * Kind 6 picks the photo selfie's preview size: the size whose aspect ratio is closest to the
 * target's, the largest of those that tie.
 */
public final class Violation implements ResolutionStrategy {
    public final int kind;

    public Violation(int kind) {
        this.kind = kind;
    }

    @Override
    public ImageSize select(ImageSize target, ArrayList sizes) {
        ImageSize best = null;
        float bestDifference = Float.MAX_VALUE;
        for (Object item : sizes) {
            ImageSize size = (ImageSize) item;
            float difference = Math.abs(size.aspectRatio - target.aspectRatio);
            if (best == null || difference < bestDifference
                    || (difference == bestDifference && size.pixelCount > best.pixelCount)) {
                best = size;
                bestDifference = difference;
            }
        }
        return best;
    }
}
