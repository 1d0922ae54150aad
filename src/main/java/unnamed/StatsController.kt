package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow

/** Sends the app's usage statistics: the context for key names, the user preferences, the flow the reports go out on, and the last country code. */
class StatsController(
    @JvmField val context: Context,
    val preferences: IUserPreferencesDataStore,
    val reporter: MutableSharedFlow<Map<Any?, Any?>>,
) {
    var countryCode: String = ""
}
