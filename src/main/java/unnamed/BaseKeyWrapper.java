/*
 * Coroutine context key that keeps a base key and a cast function. Nested wrappers collapse, so
 * baseKey is never itself a BaseKeyWrapper, and a null baseKey throws.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseKeyWrapper implements CoroutineContext.Key {
  public final CoroutineContext.Key baseKey;
  public final Function1 placeholder;

  public BaseKeyWrapper(CoroutineContext.Key baseKey, Function1 cast) {
    Intrinsics.checkNotNullParameter(baseKey, "baseKey");
    this.placeholder = cast;
    // Always keep the outermost key, unwrapping nested wrappers.
    this.baseKey = baseKey instanceof BaseKeyWrapper ? ((BaseKeyWrapper) baseKey).baseKey : baseKey;
  }
}
