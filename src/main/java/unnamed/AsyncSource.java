package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface AsyncSource {
    public void cancel(CancellationException cause);

    public Object await();

    /**
     * Besides await and receive, values can be read by iteration.
     */
    public AsyncIterator iterator();

    public Object receive(Continuation continuation);

    /** The next value without waiting, or null when none is there. */
    public Object poll();
}
