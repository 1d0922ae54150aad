/*
 * An executor that runs each command by posting it to the main looper's handler.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum MainThreadExecutor2 implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable command) {
        MainLooper.getInstance().handler.post(command);
    }
}
