package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public interface ResponseProcessor extends CoroutineContext.Element {
    public static final int DEFAULT_VALUE = 0;
    /** The key of the frame clock in a coroutine context. */
    CoroutineContext.Key<ResponseProcessor> contextKey = new CoroutineContext.Key<ResponseProcessor>() { };

    /**
     * Continuation-passing convention: the return value is either the result or a suspension
     * marker, with the result later delivered through continuation.
     */
    Object process(Function1 documentImage, Continuation<? super Function1> continuation);
}
