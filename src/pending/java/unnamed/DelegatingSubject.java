package unnamed;

public class DelegatingSubject extends BaseSubject implements CallFrame {
    public final Continuation target;

    public DelegatingSubject(Continuation delegate, ExecutionContext context) {
        super(context, true);
        this.target = delegate;
    }

    @Override
    public void dispatch(Object obj) {
        // Unwraps the result and resumes the wrapped continuation directly, without going through
        // its interceptor.
        this.target.resumeWith(ResultUtils.unwrap(obj));
    }

    @Override
    public final CallFrame getParent() {
        // The target is the parent frame only when it is itself a CallFrame; otherwise null ends
        // the chain.
        Continuation delegate = this.target;
        if (delegate instanceof CallFrame) {
            return (CallFrame) delegate;
        }
        return null;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }

    @Override
    public void onNext(Object obj) {
        // Unlike dispatch, this resumes through the intercepted continuation with a cancellable
        // resume.
        Continuation intercepted = ContinuationUtils.intercepted(this.target);
        DispatchUtils.resumeCancellable(ResultUtils.unwrap(obj), intercepted, null);
    }
}
