package unnamed;

import com.zenratro.resource.database.ResourcesDatabase;

public final class DatabaseContinuation extends CoroutineStep {

    public final ResourcesDatabase database;
    public Object result;
    public ResourcesDatabase cachedDatabase;
    public ResourcesDatabase pendingDatabase;
    public int label;

    public DatabaseContinuation(final ResourcesDatabase database, final CoroutineCallback continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit in label tells init it is being resumed rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.database.init(this);
    }
}
