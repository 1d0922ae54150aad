/*
 * Keeps one shared EMPTY instance plus a separate volatile instance slot.
 */
package unnamed;

import java.util.Collections;

public final class EmptyMapSingleton {
	public EmptyMapSingleton() {
		Collections.emptyMap();
	}
	public static volatile EmptyMapSingleton instance;
	public static final EmptyMapSingleton EMPTY = new EmptyMapSingleton();
}
