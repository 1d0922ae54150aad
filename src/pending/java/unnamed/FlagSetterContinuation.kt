package unnamed

/**
 * The cast throws ClassCastException unless transform returns a MutablePreferences.
 */
fun freezeAfter(transform: suspend (Preferences) -> Preferences): suspend (Preferences) -> Preferences = { preferences ->
    val result = transform(preferences)
    (result as MutablePreferences).frozen.set(true)
    result
}
