/*
 * Stateless one-argument function that reads a value out of a ContentHoldingScope and is shared
 * through INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Returns f() of a non-null ContentHoldingScope. A null argument throws.
 */
public final class ContentGetter extends Lambda implements Function1 {
  public static final ContentGetter INSTANCE = new ContentGetter(1);

  @Override
  public final Object invoke(Object obj) {
    // An argument of the wrong type fails here with ClassCastException, before the null check
    // below runs.
    ContentHoldingScope scope = (ContentHoldingScope) obj;
    Intrinsics.checkNotNullParameter(scope, "it");
    return scope.f();
  }

  public ContentGetter(int arity) {
    super(arity);
  }
}
