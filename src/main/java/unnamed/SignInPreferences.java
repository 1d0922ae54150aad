/*
 * Process-wide holder of one SharedPreferences file opened in private mode. getInstance creates it
 * lazily under a static lock, and getString reads it under a per-instance lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    public static final ReentrantLock instanceLock;
    /**
     * In this class it is read and written only inside getInstance while instanceLock is held.
     */
    public static SignInPreferences instance;
    public final ReentrantLock lock;
    public final SharedPreferences preferences;

    static {
        ReentrantLock reentrantLock = new ReentrantLock();
        instanceLock = reentrantLock;
    }

    public SignInPreferences(Context context) {
        this.lock = new ReentrantLock();
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
        this.preferences = sharedPreferences;
    }

    public static SignInPreferences getInstance(Context context) {
        ArgumentChecks.checkNotNull(context);
        ReentrantLock reentrantLock = instanceLock;
        reentrantLock.lock();
        try {
            if (instance == null) {
                // Keeping the application context means an Activity passed in is not retained.
                // Later calls with other contexts return this first instance.
                instance = new SignInPreferences(context.getApplicationContext());
            }
            return instance;
        }
        finally {
            reentrantLock.unlock();
        }
    }

    public final String getString(String key) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key is absent.
            return this.preferences.getString(key, null);
        }
        finally {
            reentrantLock.unlock();
        }
    }
}
