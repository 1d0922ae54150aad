package unnamed;

import android.app.Application;

/** The app's Application: holds the singleton component the screens are injected from. */
public class BaseApplication extends Application implements GeneratedComponentManager {
    private volatile SingletonComponentImpl component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The face detection's context, as its library's init provider sets it at the app's start.
        AppContextHolder.init(this);
    }

    @Override
    public final Object b() {
        SingletonComponentImpl current = this.component;
        if (current == null) {
            synchronized (this) {
                current = this.component;
                if (current == null) {
                    current = new SingletonComponentImpl(this);
                    this.component = current;
                }
            }
        }
        return current;
    }
}
