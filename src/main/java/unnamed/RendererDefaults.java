package unnamed;

import java.util.HashMap;

/** The renderers registered by name. */
public final class RendererDefaults {
    public static final HashMap registry = new HashMap();
}
