/*
 * Picks one ImageSize for a target from a list of available sizes, using the rule set by mode at
 * construction. Mode 0 takes the first element of a sorted TreeSet. Other modes scan the list up
 * to three times, starting from a 3000x3000 size as the best so far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeSet;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 picks the first size under PreferredSizeComparator's ordering for the target. Any other mode prefers 1280x720,
 * then the smallest close aspect-ratio match.
 */
public final class ResolutionSelector implements ResolutionStrategy {
    public final int mode;

    public ResolutionSelector(int mode) {
        this.mode = mode;
    }

    @Override
    public final ImageSize select(ImageSize target, ArrayList sizes) {
        ImageSize result;
        Object match;
        switch (this.mode) {
            case 0:
                // Each branch null-checks the target under a different parameter name. Mode 0
                // hands the target to the comparator, while the default branch reads its
                // aspectRatio.
                Intrinsics.checkNotNullParameter(target, "targetResolution");
                // Sizes that PreferredSizeComparator ranks equal collapse into one entry. An empty list makes first()
                // throw NoSuchElementException.
                TreeSet treeSet = new TreeSet(new PreferredSizeComparator(target));
                treeSet.addAll(sizes);
                Object first = treeSet.first();
                Intrinsics.checkNotNullExpressionValue(first, "first(...)");
                return (ImageSize) first;
            default:
                Intrinsics.checkNotNullParameter(target, "preferred");
                // The starting upper bound. A candidate replaces the current best only with
                // strictly fewer pixels, so a best whose pixel count still equals this one's means
                // no candidate qualified.
                ImageSize fallback = new ImageSize(3000, 3000);
                Iterator it = sizes.iterator();
                // Prefer an exact 1280x720 size
                while (true) {
                    if (!it.hasNext()) {
                        match = null;
                        break;
                    }
                    match = it.next();
                    ImageSize candidate = (ImageSize) match;
                    // The first exact 1280x720 in list order wins, whatever the target's aspect
                    // ratio.
                    if (candidate.width == 1280 && candidate.height == 720) {
                        break;
                    }
                }
                ImageSize hdSize = (ImageSize) match;
                if (hdSize == null) {
                    Iterator it2 = sizes.iterator();
                    float aspectRatio = target.aspectRatio;
                    // Saved before the scans because the second scan overwrites fallback itself.
                    int fallbackPixelCount = fallback.pixelCount;
                    ImageSize closest = fallback;
                    while (it2.hasNext()) {
                        ImageSize candidate = (ImageSize) it2.next();
                        // For a target ratio of 1.78, a candidate at 1.76 differs by 0.02 and
                        // passes. One at 1.70 differs by 0.08, so it fails here and can only pass
                        // the second scan's 0.13 limit. Candidates narrower than 300 pixels never
                        // qualify.
                        if (Math.abs(aspectRatio - candidate.aspectRatio) < 0.03d && closest.pixelCount > candidate.pixelCount && candidate.width >= 300) {
                            closest = candidate;
                        }
                    }
                    if (closest.pixelCount == fallbackPixelCount) {
                        // Nothing close enough; retry with a looser aspect ratio tolerance
                        Iterator it3 = sizes.iterator();
                        while (it3.hasNext()) {
                            ImageSize candidate = (ImageSize) it3.next();
                            if (Math.abs(aspectRatio - candidate.aspectRatio) < 0.13d && fallback.pixelCount > candidate.pixelCount && candidate.width >= 300) {
                                fallback = candidate;
                            }
                        }
                        if (fallback.pixelCount == fallbackPixelCount) {
                            // When neither scan finds a size, the first listed size is returned;
                            // an empty list throws IndexOutOfBoundsException here.
                            result = (ImageSize) sizes.get(0);
                        } else {
                            result = fallback;
                        }
                    } else {
                        result = closest;
                    }
                    return result;
                }
                return hdSize;
        }
    }
}
