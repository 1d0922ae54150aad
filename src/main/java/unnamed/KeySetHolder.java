/*
 * Exposes a raw Set of keys through its single getter, getKeys.
 */
package unnamed;

import java.util.Set;

public interface KeySetHolder {
    Set getKeys();
}
