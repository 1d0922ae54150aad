package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * Saved state of a view model: values by key, kept in a SavedStateHandle.
 */
class StateStore(private val handle: SavedStateHandle) {

    operator fun <T> get(key: String): T? = handle.get<T>(key)

    fun set(value: Any?, key: String) {
        handle.set(key, value)
    }

    fun put(value: Any?, key: String) {
        handle.set(key, value)
    }
}
