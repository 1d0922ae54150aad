/*
 * A ControllerCoroutine whose body hands its continuation to
 * OnboardingCoroutinesKt.requestAvailableTypes and returns that call's result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** After the session started: reads its document types for the controller (onAvailableTypesObtained). */
public final class StartResultCoroutine extends ControllerCoroutine {

    public StartResultCoroutine(int arity, Continuation<?> completion) {
        super(arity, completion);
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return OnboardingCoroutinesKt.requestAvailableTypes(continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        // Builds a new instance with the same arity, bound to the new completion.
        return new StartResultCoroutine(getArity(), completion);
    }
}
