package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Requests the liveness challenge (session item attempt) and opens or updates the selfie capture with it. */
public final class SelfieChallengeCoroutine extends ControllerCoroutine {
    public final int attempt;

    public SelfieChallengeCoroutine(int attempt, Continuation<?> completion) {
        super(completion);
        this.attempt = attempt;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return SelfieChallengeCoroutineKt.selfieChallengeCoroutine(attempt, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new SelfieChallengeCoroutine(attempt, completion);
    }
}
