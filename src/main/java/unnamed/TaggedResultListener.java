package unnamed;

import kotlin.jvm.functions.Function1;

/** Success listener of a detection (tag 0 for the face search, 1 for the smile search): hands the result to its action. */
public final class TaggedResultListener {
    public final int tag;
    public final Function1 action;

    public TaggedResultListener(int tag, Function1 action) {
        this.tag = tag;
        this.action = action;
    }

    public void onResult(Object result) {
        action.invoke(result);
    }
}
