package unnamed

/**
 * Event telling the host to leave the navigation flow (back pressed on its root entry).
 */
object NavigationExit
