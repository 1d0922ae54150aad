/*
 * Suspend lambda body that scrolls target to index. invoke builds a fresh copy bound to the given
 * continuation and runs it, and invokeSuspend hands the work to scrollToItem.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine body that scrolls a list to the item at index. */
public final class ScrollToIndexBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IndexScroller target;
    public final int index;

    public ScrollToIndexBlock(IndexScroller target, int index, Continuation continuation) {
        // Arity 2: the coroutine scope and the continuation.
        super(2, continuation);
        this.target = target;
        this.index = index;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollToIndexBlock(target, index, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure carried into this step is rethrown before any scrolling.
        ResultKt.throwOnFailure(result);
        // The result of scrollToItem is returned directly, so a suspension marker from it suspends
        // this coroutine.
        return target.scrollToItem(index, this);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScrollToIndexBlock) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
