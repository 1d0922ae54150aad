/*
 * Callback contract for work that can be stopped: cancel() requests the stop and isCancelled()
 * reports whether it happened.
 */
package unnamed;

public interface Cancellable2 {

    public void cancel();

    public boolean isCancelled();
}
