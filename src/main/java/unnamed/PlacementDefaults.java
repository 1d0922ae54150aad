package unnamed;

import java.util.Collections;

/** The inspector information of a modifier that gives none. */
public final class PlacementDefaults {
    public static final Placement DEFAULT = new Placement(null, Collections.emptyMap());

    private PlacementDefaults() {
    }
}
