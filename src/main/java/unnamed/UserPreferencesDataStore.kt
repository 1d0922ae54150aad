package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

/** The app's process-wide preferences DataStore, file "user_preferences". */
private val Context.userPreferences: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

/** User preferences kept in a preferences DataStore. */
class UserPreferencesDataStore(private val context: Context) : IUserPreferencesDataStore {

    /** The stored app state, or null when none was stored yet. */
    suspend fun readAppState(): String? = context.userPreferences.data.first()[APP_STATE]

    /** The stored user name, or null when none was stored yet. */
    suspend fun load(): String? = context.userPreferences.data.first()[USERNAME]

    companion object {
        private val APP_STATE = stringPreferencesKey("app_state")
        private val USERNAME = stringPreferencesKey("username")
    }
}
