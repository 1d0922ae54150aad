package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Ends the session without a chip reading; the controller then gets it timestamped (onSessionTimestamped). */
public final class FallbackCoroutine extends ControllerCoroutine {

    public FallbackCoroutine(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return OnboardingCoroutinesKt.finishWithoutChip(continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new FallbackCoroutine(getArity(), completion);
    }
}
