package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Reads the session's scores for the summary (repoScores); the result reaches NfcCallback kind 1, which goes on to the field table. */
public final class ScoresCoroutine extends ControllerCoroutine {

    public ScoresCoroutine(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return ScoresReportCoroutineKt.repoScores(continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new ScoresCoroutine(getArity(), completion);
    }
}
