package unnamed;

public final class DeferredJob extends ScopeState implements DeferredValue {
    public DeferredJob(boolean z) {
        super(z);
    }

    public final Object awaitResult(Continuation continuation) {
        try {
            Object result;
            while (true) {
                Object state = currentState();
                if (!(state instanceof IncompleteState)) {
                    if (state instanceof FailedState) {
                        throw ((FailedState) state).cause;
                    }
                    result = StateBoxing.unbox(state);
                    break;
                }
                if (startInternal(state) < 0) {
                    continue;
                }
                SuspendedCall call = new AwaitContinuation(ContinuationUtils.intercepted(continuation), this);
                call.initCancellability();
                Disposable handle = registerHandler(false, true, new CompletionCallback(2, call));
                call.onCancellation(new CancelCallback(0, handle));
                result = call.getResult();
                break;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
