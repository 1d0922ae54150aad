package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Helpers for the override relation between callable members.
 */
public final class OverrideUtils {
    private OverrideUtils() {
    }

    /**
     * Records member's overridden members by their originals (a fake override overrides the declarations
     * themselves, not copies of them) and, when an overrider is given, adds member to what it overrides.
     */
    public static void markOverridden(Collectible member, Collectible overrider) {
        Collection originals = new LinkedHashSet();
        for (Object overridden : member.getOverridden()) {
            originals.add(overridden);
        }
        member.setOverridden(originals);
        if (overrider != null) {
            Collection overriddenByOverrider = new LinkedHashSet(overrider.getOverridden());
            overriddenByOverrider.add(member);
            overrider.setOverridden(overriddenByOverrider);
        }
    }
}
