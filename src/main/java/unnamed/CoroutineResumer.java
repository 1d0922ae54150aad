/*
 * Continuation that re-enters StatsService.execute after a suspension. It stores the resumed value
 * and marks the label before handing itself back.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumer extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatsService this$0;

    public CoroutineResumer(StatsService statsService, Continuation continuation) {
        super(continuation);
        this.this$0 = statsService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit of label while keeping the lower bits, so execute can read this
        // continuation back in its marked state.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
