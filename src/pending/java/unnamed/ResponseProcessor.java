package unnamed;

public interface ResponseProcessor extends CoroutineContextElement {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Continuation-passing convention: the return value is either the result or a suspension
     * marker, with the result later delivered through continuation.
     */
    Object process(DocumentImage documentImage, Continuation<? super DocumentImage> continuation);
}
