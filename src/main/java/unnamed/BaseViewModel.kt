package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * Base view model of the app and capture SDK screens: the screen's saved state, its configuration
 * and the orientation the screen runs in.
 */
open class BaseViewModel(val state: StateStore, var configuration: ConfigBundle?) : ViewModel() {

    var displayOrientation: ScreenOrientation? = null

    constructor() : this(StateStore(SavedStateHandle()), null)
}
