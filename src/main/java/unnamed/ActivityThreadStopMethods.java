package unnamed;

import android.os.IBinder;

import java.lang.reflect.Method;

/**
 * Reflection handles of the platform's ActivityThread used to stop an activity being recreated:
 * d = performStopActivity(IBinder, boolean, String), e = performStopActivity(IBinder, boolean);
 * null where the platform has no such method.
 */
public final class ActivityThreadStopMethods {
    public static final Method d;
    public static final Method e;

    static {
        Class<?> thread = null;
        try {
            thread = Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            // not available on this platform
        }
        d = find(thread, IBinder.class, boolean.class, String.class);
        e = find(thread, IBinder.class, boolean.class);
    }

    private ActivityThreadStopMethods() {
    }

    private static Method find(Class<?> thread, Class<?>... parameters) {
        if (thread == null) {
            return null;
        }
        try {
            Method method = thread.getDeclaredMethod("performStopActivity", parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
