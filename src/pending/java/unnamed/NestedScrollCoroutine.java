package unnamed;

public final class NestedScrollCoroutine extends SuspendBlock implements TriFunction {

    public final ValueRef owner;
    public long velocity;
    public final ScrollDispatcher dispatcher;

    public NestedScrollCoroutine(final ValueRef owner, final ScrollDispatcher dispatcher, final ResumeHandle completion) {
        super(3, completion);
        this.owner = owner;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspended;
        suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any work starts.
        ResultUtils.throwIfFailure($result);
        long velocity = this.velocity;
        TaskScope scope = (TaskScope)((ScopeHolder)((StateValue)this.owner).getValue()).scopeFactory.invoke();
        // The scope factory returns null until a dispatcher is attached, which this check turns
        // into an IllegalStateException.
        if (scope == null) {
            throw new IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
        } else {
            // The fling is launched without being awaited, so this block completes at once and
            // never suspends.
            Launcher.launch(scope, null, 0, new NestedFlingTask(this.dispatcher, velocity, null), 3);
            return NoValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object velocityArg, Object completionArg) {
        TaskScope scope = (TaskScope)scopeArg;
        // The velocity arrives packed into a single long.
        long available = ((PackedVelocity)velocityArg).value;
        ResumeHandle completion = (ResumeHandle)completionArg;
        // Each call gets a fresh instance, so the velocity is never shared between calls.
        NestedScrollCoroutine coroutine = new NestedScrollCoroutine(this.owner, this.dispatcher, completion);
        coroutine.velocity = available;
        NoValue unit = NoValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }
}
