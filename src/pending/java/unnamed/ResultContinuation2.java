package unnamed;

public final class ResultContinuation2 extends ContinuationImpl {
    public FontLoadingState savedState;
    public FontRequest savedRequest;
    public boolean savedFlag;
    public Object result;
    public int label;
    public final FontLoadingState owner;

    public ResultContinuation2(FontLoadingState fontLoadingState, Continuation continuation) {
        super(continuation);
        this.owner = fontLoadingState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so loadFont reads its saved fields
        // rather than the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadFont(null, null, null, this);
    }
}
