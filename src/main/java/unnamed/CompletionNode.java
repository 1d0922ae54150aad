package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/** A node that its owner calls when it starts cancelling (with the cause) or completes. */
public abstract class CompletionNode extends ScopeNode implements Function1 {
    public abstract void onCompletion(Throwable cause);

    public Job getParent() {
        return getOwner();
    }
}
