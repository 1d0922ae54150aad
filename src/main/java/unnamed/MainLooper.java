package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Holds one Handler on the main looper, shared by everyone who posts work to the main thread. */
public final class MainLooper {
    private static MainLooper instance;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The shared instance, made on first use. */
    public static synchronized MainLooper getInstance() {
        if (instance == null) {
            instance = new MainLooper();
        }
        return instance;
    }
}
