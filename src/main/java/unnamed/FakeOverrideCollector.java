/*
 * An override strategy that marks each reported fake override through OverrideUtils.markOverridden
 * and then records it in a list supplied by the caller. Inherited overrides are linked only when
 * the receiving member is a DescriptorWithOverrides.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FakeOverrideCollector extends OverrideStrategy {
    public final List fakeOverrides;

    public FakeOverrideCollector(ArrayList fakeOverrides) {
        // Keeps the caller's list itself, so each added fake override is visible to whoever passed
        // the list in.
        this.fakeOverrides = fakeOverrides;
    }

    @Override
    public void addFakeOverride(Collectible fakeOverride) {
        Intrinsics.checkNotNullParameter(fakeOverride, "fakeOverride");
        OverrideUtils.markOverridden(fakeOverride, null);
        this.fakeOverrides.add(fakeOverride);
    }

    @Override
    public void inheritOverride(Collectible member, Collectible fromCurrent) {
        Intrinsics.checkNotNullParameter(fromCurrent, "fromCurrent");
        // Any other kind of member is ignored without error, and member itself is not
        // null-checked.
        if (fromCurrent instanceof DescriptorWithOverrides) {
            DescriptorWithOverrides descriptorWithOverrides = (DescriptorWithOverrides) fromCurrent;
            OverrideKind overrideKind = OverrideKind.INSTANCE;
            descriptorWithOverrides.addOverride(overrideKind, member);
        }
    }
}
