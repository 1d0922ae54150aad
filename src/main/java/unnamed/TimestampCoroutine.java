package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stamps the session's end and reads its result as the summary data (sessionToken null: the current session). */
public final class TimestampCoroutine extends ControllerCoroutine {
    public final String sessionToken;

    public TimestampCoroutine(String sessionToken, Continuation<?> completion) {
        super(completion);
        this.sessionToken = sessionToken;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return OnboardingCoroutinesKt.timestampSession(sessionToken, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new TimestampCoroutine(sessionToken, completion);
    }
}
