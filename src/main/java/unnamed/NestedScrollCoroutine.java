/*
 * A suspend lambda that receives a scope, a packed velocity and a continuation, starts a nested
 * fling in a separate scope and returns at once. invoke copies the owner and dispatcher into a
 * fresh instance, stores the velocity and runs invokeSuspend directly. invokeSuspend takes the
 * scope from the owner's ScopeHolder and launches a NestedFlingTask there, so the fling runs in
 * that scope.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class NestedScrollCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    public final MutableState owner;
    public long velocity;
    public final ScrollDispatcher dispatcher;

    public NestedScrollCoroutine(final MutableState owner, final ScrollDispatcher dispatcher, final Continuation completion) {
        super(3, completion);
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended;
        suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        long velocity = this.velocity;
        // The scope comes from calling scopeFactory on each run. When it returns null, the call
        // fails with IllegalStateException and nothing is launched.
        CoroutineScope scope = (CoroutineScope)((ScopeHolder)((MutableState)this.owner).getValue()).scopeFactory.invoke();
        if (scope == null) {
            throw new IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
        } else {
            CollectionUtils2.launch(scope, null, 0, new NestedFlingTask(this.dispatcher, velocity, null), 3);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object velocityArg, Object completionArg) {
        CoroutineScope scope = (CoroutineScope)scopeArg;
        long available = ((PackedVelocity)velocityArg).value;
        Continuation completion = (Continuation)completionArg;
        NestedScrollCoroutine coroutine = new NestedScrollCoroutine(this.owner, this.dispatcher, completion);
        coroutine.velocity = available;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends, so this call always finishes before invoke returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
