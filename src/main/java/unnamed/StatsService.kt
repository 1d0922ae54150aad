package unnamed

import android.content.Context
import com.zenratro.vdappsaas.R

/** Keeps the logged-in user's access token where the app reads it: the app's shared preferences ("access_token"). */
class StatsService(private val context: Context) {

    /** Stores the token after a successful login; a null token removes it. */
    suspend fun changeIconsSDK(token: String?) {
        val preferences = context.getSharedPreferences(context.getString(R.string.shared_preferences_file_name), Context.MODE_PRIVATE)
        if (token == null) preferences.edit().remove("access_token").commit() else preferences.edit().putString("access_token", token).commit()
    }

    /** Clears the stored token, then forgets the one held in memory (an expired access). */
    suspend fun run() {
        changeIconsSDK(null)
        reset()
    }

    /** The service's other suspending entry (CoroutineResumer is its continuation); nothing tells it apart from run. */
    suspend fun execute() = run()

    /** True once the user's access has expired (reset ran). */
    var accessExpired = false

    /** Forgets the token held in memory, once the stored one is gone (an expired access). */
    fun reset() {
        AppScope.currentValue = ""
        accessExpired = true
    }
}
