package unnamed;

import kotlin.jvm.functions.Function0;

/** The code whose state reads are observed. */
public interface ObserveBlock extends Function0 {
}
