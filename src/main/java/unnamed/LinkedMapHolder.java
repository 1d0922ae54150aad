/*
 * Adds a map that keeps insertion order to BaseHolder.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class LinkedMapHolder extends BaseHolder {
	public final LinkedHashMap map = new LinkedHashMap<>();
}
