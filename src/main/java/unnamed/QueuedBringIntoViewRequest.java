package unnamed;

import kotlin.jvm.functions.Function0;

/** A pending bring-into-view request: a gives the current bounds, b is resumed once they are visible. */
public class QueuedBringIntoViewRequest {
    public Function0<Object> a;
    public Resumable b;

    /** The caller waiting for the request. */
    public interface Resumable {
        void m(Object value);
    }
}
