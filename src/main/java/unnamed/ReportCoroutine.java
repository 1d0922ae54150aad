package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Reports the failed or cancelled session to the backend; the controller then shows the cancel (onProcessCancelled). */
public final class ReportCoroutine extends ControllerCoroutine {

    public ReportCoroutine(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return OnboardingCoroutinesKt.reportCancel(continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new ReportCoroutine(getArity(), completion);
    }
}
