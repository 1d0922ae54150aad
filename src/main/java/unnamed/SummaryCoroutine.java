/*
 * A coroutine block that calls openSummary once when run and finishes with Unit. Copy makes a
 * fresh block with the same arity for a new completion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Opens the summary screen once the summary data is ready. */
public final class SummaryCoroutine extends ControllerCoroutine {

    public SummaryCoroutine(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        OnboardingCoroutinesKt.openSummary();
        return Unit.INSTANCE;
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new SummaryCoroutine(getArity(), completion);
    }
}
