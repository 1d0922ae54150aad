package unnamed;

import kotlin.jvm.functions.Function1;

/** Told of a scope (its argument) whose observed state changed. */
public interface OnChangedCallback extends Function1 {
}
