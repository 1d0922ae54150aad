package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies a value when invoked. */
public interface LazyProvider extends Function0 {
}
