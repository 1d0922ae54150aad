/*
 * Holds the saved state of one suspended AsyncTypefaceCache.loadFont call; on resume,
 * invokeSuspend stores the resumed value in result, sets the sign bit of label and calls loadFont
 * again on the owner, passing this continuation as the last argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public AsyncTypefaceCache savedState;
    public FontEntry savedRequest;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final AsyncTypefaceCache owner;

    public ResultContinuation2(AsyncTypefaceCache fontLoadingState, Continuation continuation) {
        super(continuation);
        this.owner = fontLoadingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFont(null, null, null, this);
    }
}
