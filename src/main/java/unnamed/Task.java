/*
 * Runs a block under a coroutine continuation and exposes a Resolver scheduler.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Task {
  Object execute(Function2 block, Continuation continuation);

  Resolver getScheduler();
}
