package unnamed;

import kotlin.jvm.functions.Function0;

/** Provides a value when invoked. */
public interface Provider extends Function0 {
}
