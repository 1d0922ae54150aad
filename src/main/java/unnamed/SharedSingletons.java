/*
 * Lazily creates one process-wide CacheStore with double-checked locking on a volatile field. It
 * also keeps a reference count that release lowers but never takes below zero.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.network.NetworkFetcher;

public abstract class SharedSingletons {
  public static volatile CacheStore singletonInstance;
  public static volatile NetworkFetcher sharedHelper;
  public static int refCount;

  public static void release() {
    if (refCount > 0) {
      --refCount;
    }
  }

  public static CacheStore getSingleton(Context context) {
    // Only the application context is handed to the store, so the singleton does not keep the
    // caller's context.
    Context applicationContext = context.getApplicationContext();
    CacheStore instance = singletonInstance;
    if (instance == null) {
      synchronized (CacheStore.class) {
        CacheStore bucketInstance = singletonInstance;
        if (bucketInstance == null) {
          bucketInstance = new CacheStore(new ContextProvider(applicationContext, 0));
          singletonInstance = bucketInstance;
        }
        return bucketInstance;
      }
    }
    return instance;
  }
}
