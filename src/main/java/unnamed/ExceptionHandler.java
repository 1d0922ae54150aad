package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** The uncaught-exception handler of a session; handlingException is set while it handles one. */
public final class ExceptionHandler {
    public final AtomicBoolean handlingException = new AtomicBoolean(false);
}
