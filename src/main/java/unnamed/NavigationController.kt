package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Navigation of a screen flow: its back stack, the entries to show and the exit requests, as flows the host collects.
 */
class NavigationController(val backStack: NavigationBackStack) {
    val navigationEvents = MutableSharedFlow<Any?>()
    val exitEvents = MutableSharedFlow<NavigationExit>()
}
