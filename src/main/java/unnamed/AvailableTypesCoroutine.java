/*
 * Coroutine body that starts document capture with the types list it holds. It runs
 * StartDocumentCaptureTask under OnboardingController.otherDocumentId and returns that call's
 * result.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Starts the document capture with the session's available document types (StartDocumentCaptureTask's body). */
public final class AvailableTypesCoroutine extends ControllerCoroutine {
    public final List types;

    public AvailableTypesCoroutine(List types, Continuation<?> completion) {
        super(completion);
        this.types = types;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return new StartDocumentCaptureTask(OnboardingController.otherDocumentId, types, null).invoke(null, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        // A copy made for another completion keeps the same types list, so it starts the same
        // capture.
        return new AvailableTypesCoroutine(types, completion);
    }
}
