/*
 * Holds the application context and hands out one lazily created UserPreferencesDataStore through
 * preferencesStoreProvider. The provider calls preferencesStore, which uses double-checked locking
 * on the volatile field so that concurrent first calls build the store only once.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

/** The application-wide component: one preferences store for the whole app. */
public final class SingletonComponentImpl {
    private final Context applicationContext;
    public final Provider<IUserPreferencesDataStore> preferencesStoreProvider;
    private volatile IUserPreferencesDataStore preferencesStore;

    public SingletonComponentImpl(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.preferencesStoreProvider = this::preferencesStore;
    }

    private IUserPreferencesDataStore preferencesStore() {
        IUserPreferencesDataStore store = this.preferencesStore;
        if (store == null) {
            synchronized (this) {
                // The field is read again under the lock because another thread may have created
                // the store since the unlocked check.
                store = this.preferencesStore;
                if (store == null) {
                    store = new UserPreferencesDataStore(this.applicationContext);
                    this.preferencesStore = store;
                }
            }
        }
        return store;
    }
}
