/*
 * Orders image sizes so that the one closest to a preferred aspect ratio and a target pixel range
 * sorts first. score computes a lower-is-better cost for each size, and compare orders sizes by
 * that cost.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class PreferredSizeComparator implements Comparator {
    public final ImageSize preferred;
    public final float scaleDivisor;

    public PreferredSizeComparator(ImageSize imageSize) {
        Intrinsics.checkNotNullParameter(imageSize, "preferred");
        this.preferred = imageSize;
        // 3145728 is 3 * 1024 * 1024, so the 2.4 to 2.8 band spans about 7.5 to 8.8 million
        // pixels.
        this.scaleDivisor = 3145728.0f;
    }

    // Lower is better: penalizes aspect ratios off the preferred one and sizes outside 2.4-2.8 times the divisor.
    public final float score(ImageSize imageSize) {
        float sizeRatio = imageSize.pixelCount / this.scaleDivisor;
        float preferredAspect = this.preferred.aspectRatio;
        float aspectDelta = imageSize.aspectRatio - preferredAspect;
        boolean tooSmall = sizeRatio < 2.4f;
        boolean tooLarge = sizeRatio > 2.8f;
        // Base cost is the aspect gap plus the size ratio, or 1 minus the ratio when it is below
        // 1.
        float score = Math.abs(aspectDelta) + 0.0f + (sizeRatio < 1.0f ? 1 - sizeRatio : sizeRatio);
        float penalty;
        if (aspectDelta < 0.0f) {
            // An aspect below the preferred one carries the heaviest tier; e.g. at size ratio 2.5
            // an exact aspect match scores 2.5, while a slightly lower aspect scores above
            // 16386.5.
            score += 16384.0f;
            if (tooSmall) {
                penalty = 4096.0f;
            } else {
                if (!tooLarge) {
                    return score;
                }
                penalty = 512.0f;
            }
        } else if (aspectDelta > 0.0f) {
            score += 2048.0f;
            if (tooSmall) {
                // Too small with a wider aspect adds 6144, for 8192 above the base, while too
                // large adds 512 in every branch.
                penalty = 6144.0f;
            } else {
                if (!tooLarge) {
                    return score;
                }
                penalty = 512.0f;
            }
        } else if (tooSmall) {
            penalty = 8192.0f;
        } else {
            if (!tooLarge) {
                return score;
            }
            penalty = 512.0f;
        }
        return score + penalty;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        ImageSize imageSize = (ImageSize) obj;
        ImageSize imageSize2 = (ImageSize) obj2;
        Intrinsics.checkNotNullParameter(imageSize, "a");
        Intrinsics.checkNotNullParameter(imageSize2, "b");
        float scoreDelta = score(imageSize) - score(imageSize2);
        // Returns the sign of the score difference; NaN scores compare as equal.
        return scoreDelta > 0.0f ? 1 : scoreDelta < 0.0f ? -1 : 0;
    }
}
