package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Base of the onboarding controller's coroutines: a suspend lambda (launched in a CoroutineScope) whose
 * body is one suspend call; it resumes once, with that call's outcome.
 */
public abstract class ControllerCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private int label;

    @SuppressWarnings("unchecked")
    protected ControllerCoroutine(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    protected ControllerCoroutine(Continuation<?> completion) {
        this(2, completion);
    }

    /** Starts the body with this coroutine as its continuation. */
    protected abstract Object call(Continuation<? super Unit> continuation);

    /** A fresh copy of this coroutine, completing into completion. */
    protected abstract ControllerCoroutine copy(Continuation<?> completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) copy(completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return copy(completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = call(this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
