/*
 * Runs StatsController.reportStats under Robolectric with a real application context and a
 * preferences store, and captures what it emits on a shared flow. One input map is used: a
 * subdivision country code, a device field and a nested latitude/longitude map. The test checks it
 * against the single emitted report and against the country code the controller keeps.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The statistics report: localization joined as "lat,lon", subdivision country codes cut to the country, app fields added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportStatsTest {
    @Test
    fun reportCarriesLocalizationCountryAndAppFields() {
        val context = RuntimeEnvironment.getApplication()
        // A replay of 1 keeps the last emitted report. The test can read it from replayCache after
        // the call returns, with no collector running.
        val reports = MutableSharedFlow<Map<Any?, Any?>>(replay = 1)
        val controller = StatsController(context, UserPreferencesDataStore(context), reports)
        runBlocking {
            // runBlocking makes the report call finish on the test thread before the flow is
            // inspected.
            controller.reportStats(mapOf(
                "countryCode" to "US-CA",
                "device" to "phone",
                "localization" to mapOf("kValiDas_Latitude" to 40.4, "kValiDas_Longitude" to -3.7)))
        }
        // The replay cache holds at most one report, so single() fails the test only when nothing
        // was emitted.
        val report = reports.replayCache.single()
        assertEquals("US", controller.countryCode)
        assertEquals("US", report["countryCode"])
        // Latitude and longitude are joined by a bare comma: 40.4 and -3.7 give 40.4,-3.7.
        assertEquals("40.4,-3.7", report["localization"])
        assertEquals("phone", report["device"])
        assertEquals("2.7.0.b234-work", report["stats_demo_app_version"])
        assertEquals("android", report["stats_demo_app_platform"])
        // Only the presence of the user key is checked, not its value.
        assertEquals(true, report.containsKey("user"))
    }
}
