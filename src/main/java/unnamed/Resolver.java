/*
 * Suspending-style contract: resolve takes a request and a Kotlin continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(ResolveRequest req, Continuation continuation);
}
