package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Coroutine base (on kotlinx AbstractCoroutine): dispatch runs when the coroutine is resumed,
 * onNext when it completes, and isTerminal marks a scope coroutine.
 */
public abstract class BaseSubject extends AbstractCoroutine {

    public BaseSubject(CoroutineContext context, boolean active) {
        super(context, true, active);
    }

    public abstract void dispatch(Object state);

    public abstract void onNext(Object state);

    public abstract boolean isTerminal();

    @Override
    protected void afterResume(Object state) {
        dispatch(state);
    }

    @Override
    protected void afterCompletion(Object state) {
        onNext(state);
    }

    @Override
    protected boolean isScopedCoroutine() {
        return isTerminal();
    }
}
