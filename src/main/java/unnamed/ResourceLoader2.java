/*
 * Loads a resource by path in Kotlin suspend form, taking a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ResourceLoader2 {
    Object load(String assetPath, boolean isAssetLoad, Continuation continuation);
}
