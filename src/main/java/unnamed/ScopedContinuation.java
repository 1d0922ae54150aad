/*
 * Continuation for a suspending StatsService.run: it stores the resumed result and re-enters run
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final StatsService owner;
   public StatsService cachedState;

   public ScopedContinuation(StatsService owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit of label lets run tell a resumption apart from a first call, while the
      // low bits keep the state.
      this.label |= -2147483648;
      return this.owner.run(this);
   }
}
