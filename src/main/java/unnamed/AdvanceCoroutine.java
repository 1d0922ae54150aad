package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Moves the session to the chip step: reads the chip keys and opens the NFC reading screen. */
public final class AdvanceCoroutine extends ControllerCoroutine {

    public AdvanceCoroutine(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return OnboardingCoroutinesKt.requestChipReading(continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new AdvanceCoroutine(getArity(), completion);
    }
}
