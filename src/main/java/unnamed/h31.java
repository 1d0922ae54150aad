package unnamed;

import java.util.HashMap;

/** The hash map a multimap keeps its value collections in. */
public final class h31 extends HashMap {
}
