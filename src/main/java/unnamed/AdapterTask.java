/*
 * Writes one key-and-position entry to a SessionController's current log when run as a Callable.
 * The write is skipped while the controller's exception handler reports that it is handling an
 * exception. A null handler never blocks the write, and call returns null in every case.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class AdapterTask implements Callable {
    public final String key;
    public final long position;
    public final SessionController wrapperClass;

    public AdapterTask(SessionController wrapperClass, long j, String str) {
        this.wrapperClass = wrapperClass;
        this.position = j;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        SessionController controller = this.wrapperClass;
        ExceptionHandler handler = controller.exceptionHandler;
        if (handler != null && handler.handlingException.get()) {
            return null;
        }
        controller.logFileManager.currentLog.writeEntry(this.key, this.position);
        return null;
    }
}
