/*
 * Coroutine body that calls performFling on dispatcher with the stored velocity, then completes
 * with Unit. invoke makes a fresh copy through create, bound to the given completion, and runs
 * invokeSuspend on that copy, so each launch has its own state object.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Coroutine that flings with the velocity a nested scroll ended with. */
public final class NestedFlingTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollDispatcher dispatcher;
    public final long velocity;

    public NestedFlingTask(ScrollDispatcher dispatcher, long velocity, Continuation completion) {
        super(2, completion);
        this.dispatcher = dispatcher;
        this.velocity = velocity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NestedFlingTask(this.dispatcher, this.velocity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NestedFlingTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume before the fling starts.
        ResultKt.throwOnFailure(result);
        this.dispatcher.performFling(this.velocity);
        return Unit.INSTANCE;
    }
}
