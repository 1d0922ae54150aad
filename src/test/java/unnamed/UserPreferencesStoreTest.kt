package unnamed

import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The start screen reads the app state from the preferences DataStore before anything is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserPreferencesStoreTest {
    @Test
    fun freshInstallHasNoAppState() {
        val store = UserPreferencesDataStore(RuntimeEnvironment.getApplication())
        assertNull(runBlocking { store.readAppState() })
    }
}
