/*
 * Kotlin coroutine continuation that lets ResourcesDatabase.init suspend and later resume. When it
 * resumes, it stores the resumed value and calls init again with itself, so init can continue from
 * its saved label and the database fields.
 */
package unnamed;

import com.zenratro.resource.database.ResourcesDatabase;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseContinuation extends ContinuationImpl {

    public final ResourcesDatabase database;
    public Object result;
    public ResourcesDatabase cachedDatabase;
    public ResourcesDatabase pendingDatabase;
    public int label;

    public DatabaseContinuation(final ResourcesDatabase database, final Continuation continuation) {
        super(continuation);
        this.database = database;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit follows the usual Kotlin pattern: on re-entry the suspend function
        // sees the flag, clears it and reuses this continuation instead of wrapping it in a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.database.init(this);
    }
}
