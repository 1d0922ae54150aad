/*
 * Chooses a resolution by ordering the candidates with an aspect-ratio comparator. The comparator
 * is built from a fixed target of 2.0 and the supported size's ratio, and the first size in that
 * order is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.TreeSet;

import kotlin.jvm.internal.Intrinsics;

public final class ResolutionSelector2 extends ResolutionSelectorBase implements ResolutionStrategy {
    public final double targetAspectRatio;

    public ResolutionSelector2() {
        super(7);
        targetAspectRatio = 2.0d;
    }

    @Override
    public ImageSize select(ImageSize supported, ArrayList sortedResolutions) {
        Intrinsics.checkNotNullParameter(supported, "resolution");
        AspectRatioComparator comparatorAspectRatio = new AspectRatioComparator(this.targetAspectRatio, supported.aspectRatio);
        TreeSet treeSet = new TreeSet(comparatorAspectRatio);
        // The TreeSet drops candidates the comparator ranks as equal, and first() throws
        // NoSuchElementException when the list is empty.
        treeSet.addAll(sortedResolutions);
        Object r = treeSet.first();
        Intrinsics.checkNotNullExpressionValue(r, "first(...)");
        return (ImageSize) r;
    }
}
