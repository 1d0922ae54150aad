package unnamed

import android.content.Context
import kotlinx.coroutines.withContext

/** User preferences kept in the app's shared preferences file, read off the main thread. */
class UserPreferencesDataStore(private val context: Context) : IUserPreferencesDataStore {

    /** The stored app state, or null when none was stored yet. */
    suspend fun readAppState(): String? = withContext(DispatcherProvider.background) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(KEY_APP_STATE, null)
    }

    companion object {
        const val PREFERENCES_NAME = "user_preferences"
        const val KEY_APP_STATE = "app_state"
    }
}
