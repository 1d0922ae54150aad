/*
 * Marker interface for lifecycle owners, adding no members of its own.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface ServiceMarker extends LifecycleOwner {
}
