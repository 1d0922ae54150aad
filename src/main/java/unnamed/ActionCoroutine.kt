/*
 * Suspends only to run the given action's perform call.
 */
package unnamed

suspend fun actionCoroutine(action: Action) {
    action.perform()
}
