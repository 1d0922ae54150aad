package unnamed;

import kotlin.jvm.functions.Function1;

/** Called with the cause when a job is cancelled; as a function it takes the cause Throwable. */
public abstract class CancelHandler implements Function1 {
    public abstract void handle(Throwable cause);
}
