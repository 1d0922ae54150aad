package unnamed;

import android.os.Handler;
import android.os.Message;

/** Main-thread handler callback of MainThreadDispatcher (kind 0): message 1 runs the task posted with it. */
public final class MainCallback implements Handler.Callback {
    public final int kind;

    public MainCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message.what == 1) {
            ((DispatchTask) message.obj).run();
            return true;
        }
        return false;
    }
}
