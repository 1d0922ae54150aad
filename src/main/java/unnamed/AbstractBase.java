/*
 * Abstract type that is both Describable and a Kotlin one-argument function, adding no members.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class AbstractBase implements Describable, Function1 {
}
