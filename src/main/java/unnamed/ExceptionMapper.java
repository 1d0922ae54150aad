package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs a channel's handler of undelivered elements, turning its failure into an UndeliveredElementException. */
public final class ExceptionMapper {
    private ExceptionMapper() {
    }

    /** Hands element to callback; a failure is added to previous (or becomes a new exception); null when all went well. */
    public static UndeliveredElementException toException(Function1 callback, Object element, UndeliveredElementException previous) {
        try {
            callback.invoke(element);
        } catch (Throwable failure) {
            if (previous != null && previous.getCause() != failure) {
                previous.addSuppressed(failure);
                return previous;
            }
            return new UndeliveredElementException("Exception in undelivered element handler for " + element, failure);
        }
        return previous;
    }
}
