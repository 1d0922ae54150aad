package unnamed;

public final class ThreadLocalScope extends DelegatingSubject {
    public final ThreadLocal localValue = new ThreadLocal();
    /**
     * Volatile, so a flag set on one thread is seen by dispatch on another.
     */
    private volatile boolean threadLocalIsSet;

    public ThreadLocalScope(Continuation continuation, ContextElement context) {
        // When the context lacks a ScopeMarker.a entry, the base receives context.j(ScopeMarker.a)
        // instead.
        super(continuation, context.k(ScopeMarker.a) == null ? context.j(ScopeMarker.a) : context);
        // This runs only without a ContextDispatcher. It captures the current thread-context value
        // and saves it so dispatch can restore it.
        if (!(continuation.f().k(DispatcherKeys.c) instanceof ContextDispatcher)) {
            Object previous = ThreadContexts.c(context, null);
            ThreadContexts.a(context, previous);
            this.setLocal(context, previous);
        }
    }

    /**
     * Returns false only when the flag is set and this thread's slot is already empty. The slot is
     * removed in every case.
     */
    public final boolean clearLocalAndCheck() {
        boolean isSet = this.threadLocalIsSet;
        boolean cleared = true;
        if (!isSet || this.localValue.get() != null) {
            cleared = false;
        }

        this.localValue.remove();
        return cleared ^ true;
    }

    public final void setLocal(ContextElement context, Object value) {
        this.threadLocalIsSet = true;
        this.localValue.set(new Pair2(context, value));
    }

    @Override
    public final void dispatch(Object result) {
        // Any saved pair is restored and the slot cleared before the target runs.
        if (this.threadLocalIsSet) {
            Pair2 saved = (Pair2)this.localValue.get();
            if (saved != null) {
                ThreadContexts.a((ContextElement)saved.first, saved.second);
            }

            this.localValue.remove();
        }

        Object state = ResultStates.f(result);
        Continuation target = this.target;
        ContextElement context = target.f();
        ThreadLocalScope scope = null;
        Object previous = ThreadContexts.c(context, null);
        if (previous != ThreadContexts.a) {
            scope = SerializationUtilsKt.findNearestSerializer(target, context, previous);
        }

        try {
            this.target.m(state);
        } finally {
            // previous is restored unless the nearest scope reports an emptied slot.
            if (scope == null || scope.clearLocalAndCheck()) {
                ThreadContexts.a(context, previous);
            }
        }
    }
}
