/*
 * Pops the back stack and emits the new top entry, or signals exit when only one entry remains.
 */
package unnamed

public suspend fun NavigationController.dispatchSelection() {
    if (backStack.entries.size == 1) {
        exitEvents.emit(NavigationExit)
    } else {
        val stack = backStack
        stack.pop()
        navigationEvents.emit(CollectionUtils.last(stack.entries))
    }
}
