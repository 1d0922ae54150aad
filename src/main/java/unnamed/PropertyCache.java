package unnamed;

import kotlin.reflect.KProperty;

/** The delegated properties of the view helpers' file; it declares none. */
public final class PropertyCache {
    public static final KProperty[] properties = new KProperty[0];

    private PropertyCache() {
    }
}
