/*
 * Drives ThreadLocalScope by hand. Each test builds it around a target continuation with an empty
 * extra context and calls resumeWith directly, with no dispatcher or coroutine builder. Two tests
 * use Recorder to catch the forwarded success or failure. The third gives the target a
 * thread-local context element and records the value the target sees while it resumes.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.asContextElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The undispatched scope coroutine hands its result to the waiting continuation with its thread context in place. */
class ThreadLocalScopeTest {

    /**
     * A continuation that stores the result it is resumed with. The result stays null until
     * resumeWith is called.
     */
    private class Recorder(override val context: CoroutineContext) : Continuation<Any?> {
        var result: Result<Any?>? = null
        override fun resumeWith(result: Result<Any?>) {
            this.result = result
        }
    }

    @Test
    fun completionResumesTheTargetWithTheValue() {
        val target = Recorder(EmptyCoroutineContext)
        val scope = ThreadLocalScope(target, EmptyCoroutineContext)
        // The scope's own context carries the marker element even though both contexts passed in
        // are empty.
        assertTrue(scope.context[ThreadLocalScopeMarker] != null)
        // Resuming the scope forwards the value to the target, which the Recorder then holds.
        scope.resumeWith(Result.success("done"))
        assertEquals("done", target.result!!.getOrThrow())
    }

    @Test
    fun failureReachesTheTargetAsFailure() {
        val target = Recorder(EmptyCoroutineContext)
        val scope = ThreadLocalScope(target, EmptyCoroutineContext)
        val error = IllegalStateException("boom")
        scope.resumeWith(Result.failure<Any?>(error))
        val thrown = target.result!!.exceptionOrNull()
        assertTrue(thrown is IllegalStateException)
        // The failure arrives as a failure, not as a thrown exception. The type and message are
        // checked.
        assertEquals("boom", thrown!!.message)
    }

    @Test
    fun threadLocalOfTheTargetContextIsSetWhileItResumesAndRestoredAfter() {
        val local = ThreadLocal<String>()
        // The cast to the star-projected ThreadContextElement lets the element serve as the
        // target's whole context.
        val element: ThreadContextElement<*> = local.asContextElement("inside") as ThreadContextElement<*>
        var seen: String? = null
        val target = object : Continuation<Any?> {
            // The target's context holds only the element, so any value seen during the resume
            // comes from the target's context, not the scope's empty one.
            override val context: CoroutineContext = element
            override fun resumeWith(result: Result<Any?>) {
                seen = local.get()
            }
        }
        val scope = ThreadLocalScope(target, EmptyCoroutineContext)
        scope.resumeWith(Result.success(Unit))
        assertEquals("inside", seen)
        // The local was never set on the test thread, so null after the resume shows the previous
        // value was put back.
        assertNull(local.get())
    }
}
