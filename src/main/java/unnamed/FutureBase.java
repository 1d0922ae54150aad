/*
 * Implements a one-shot Future whose result lives in value: null means pending, NULL_VALUE a null
 * result, and a Failure an exception or a cancellation. Completion is a compare-and-set from null
 * through atomicHelper, so only the first attempt succeeds. The winner then calls complete, which
 * wakes the threads blocked in get on the future's own monitor. get then reports the value and
 * turns failures into exceptions.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future completed once by a compare-and-set of its value: NULL_VALUE stands for a null result,
 * a Failure for an exception; complete() wakes the waiters.
 */
public abstract class FutureBase implements Future<Object> {
    /** The stored value of a null result. */
    public static final Object NULL_VALUE = new Object();

    /** A failed result. */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    /** Atomic operations on a future's value. */
    public static final class AtomicHelper {
        /**
         * The name "value" must match the volatile field below; the updater cannot be built for a
         * field that is not volatile.
         */
        private final AtomicReferenceFieldUpdater<FutureBase, Object> updater = AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        public boolean casValue(FutureBase future, Object expect, Object update) {
            return this.updater.compareAndSet(future, expect, update);
        }
    }

    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public volatile Object value;

    /** Wakes every thread waiting for future. */
    public static void complete(FutureBase future) {
        // get waits on this same monitor, so notifying under it wakes those waiters once value is
        // set.
        synchronized (future) {
            future.notifyAll();
        }
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Cancellation wins only while the future is still pending; once a value is stored, the
        // CAS fails and cancel returns false.
        if (atomicHelper.casValue(this, null, new Failure(new CancellationException("Future.cancel() was called.")))) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        Object v = this.value;
        return v instanceof Failure && ((Failure) v).exception instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            // The loop re-checks value after every wake, since wait can return before any result
            // is stored.
            while (this.value == null) {
                wait();
            }
        }
        return report(this.value);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // A fixed deadline lets each re-wait use only the time left: with a 100 ms timeout, a wake
        // after 30 ms waits at most 70 ms more.
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(this.value);
    }

    private static Object report(Object v) throws ExecutionException {
        if (v instanceof Failure) {
            Throwable t = ((Failure) v).exception;
            // Cancellation is thrown as it is, while any other failure is wrapped in
            // ExecutionException.
            if (t instanceof CancellationException) {
                throw (CancellationException) t;
            }
            throw new ExecutionException(t);
        }
        // NULL_VALUE turns back into null, which is why a null result can be told apart from
        // pending.
        return v == NULL_VALUE ? null : v;
    }
}
