package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Reads the document id the backend classified for the session, for the controller (onDocumentIdObtained). */
public final class DocumentIdCoroutine extends ControllerCoroutine {

    public DocumentIdCoroutine(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return OnboardingCoroutinesKt.requestDocumentId(continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new DocumentIdCoroutine(getArity(), completion);
    }
}
