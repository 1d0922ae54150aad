/*
 * Wraps a preferences transform so that its result is marked frozen before it is returned.
 */
package unnamed

fun freezeAfter(transform: suspend (PreferencesBase) -> PreferencesBase): suspend (PreferencesBase) -> PreferencesBase = { preferences ->
    val result = transform(preferences)
    (result as MutablePreferences).frozen.set(true)
    result
}
