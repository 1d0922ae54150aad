/*
 * Runs the end of an onboarding under Robolectric against an OnboardingBackendServer that is
 * started for each test and reached through the onboarding.baseUrl system property. Each test logs
 * in through WorkingActivity and opens a session through AppScope.communicator. It then uploads a
 * document front, optional chip data and a selfie, ends the session through OnboardingController,
 * and checks the scores left in ScoresHolder and the SummaryTableActivity that opens. The
 * contextual-data tests instead follow the app start into ContextualDataActivity and poll the
 * session data the backend stored. Replies arrive off the main thread, so every wait alternates
 * looper idling with real sleeps.
 */
package com.zenratro.vdappsaas.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talbetro.vdcontextualdata.activities.ContextualDataActivity
import com.talbetro.vdphotoselfiecapture.VDPhotoSelfieCapture
import com.talbetro.vdvideoselfiecapture.VDVideoSelfieCapture
import com.zenratro.vdappsaas.R
import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity
import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity
import com.zenratro.vdappsaas.ui.working.WorkingActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.backend.OnboardingBackendServer
import stub.devices.CameraStandIn
import unnamed.AppScope
import unnamed.DeviceInfoCollector
import unnamed.ImageTransform
import unnamed.NfcUploadCoroutine
import unnamed.ObverseSide
import unnamed.OnboardingController
import unnamed.Ok
import unnamed.ScoresHolder
import unnamed.SummaryField

/**
 * The end of an onboarding against the stand-in backend: the summary shows the scores the backend
 * computed from the uploads, and the device's contextual data goes to the session.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingResultsTest {
    private lateinit var server: OnboardingBackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // A new server per test keeps one test's sessions and uploads out of the next. Its URL is
        // published before any activity is built and cleared again in stopServer.
        server = OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start()
        System.setProperty("onboarding.baseUrl", server.baseUrl())
        // Cleared so that the scores read in the assertions come from this test's session, not
        // from one an earlier test left behind.
        ScoresHolder.scores = null
    }

    @After
    fun stopServer() {
        // The SDKs of the steps the onboarding started (the selfie, then the video); a run whose receivers another
        // test's app holds is ended all the same, only its receivers can't be unregistered here.
        runCatching { VDPhotoSelfieCapture.stop(OnboardingController.appContext) }
        runCatching { VDVideoSelfieCapture.stop(OnboardingController.appContext) }
        System.clearProperty("onboarding.baseUrl")
        server.stop()
    }

    /** Runs the main looper until the app starts an activity of the given class (the backend answers on other threads). */
    private fun started(type: Class<*>): Intent {
        // The wait gives up after 400 rounds: 8 seconds of real sleep plus 4 seconds of looper
        // time, then the AssertionError below.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // nextStartedActivity removes the intent it returns, so a start of any other class
            // seen here is dropped and only the awaited class ends the wait.
            val next = shadowOf(app).nextStartedActivity
            // An intent without a component counts as a mismatch through the safe call instead of
            // throwing.
            if (next?.component?.className == type.name) return next
            Thread.sleep(20)
        }
        throw AssertionError("${type.simpleName} was not started")
    }

    /** Logs in through the loading screen, as the login screen starts it, then opens a session through the app's ApiClient. */
    private fun loginAndOpenSession() {
        val login = Intent(app, WorkingActivity::class.java).putExtra("TYPE_KEY_EXTRA", "TYPE_LOGIN_EXTRA")
            .putExtra("LOGIN_USER_KEY_EXTRA", "demo@example.com").putExtra("LOGIN_PASSWORD_KEY_EXTRA", "demo1234")
        Robolectric.buildActivity(WorkingActivity::class.java, login).setup()
        // Once the type screen has started, the login has completed, and only then does the next
        // call read AppScope.currentValue as the user.
        started(SelectTypeOnboardProcessActivity::class.java)
        val session = runBlocking { AppScope.communicator.requestSession(AppScope.currentValue, "zenratro", "XX_Passport_YYYY", "demo@example.com") }
        // The cast to Ok throws if the backend refused the session, which fails the test here. The
        // token stays in AppScope.sessionToken, where the uploads and the session-data queries
        // read it.
        AppScope.sessionToken = (session as Ok).value as String
    }

    /**
     * An 8x8 RGB PNG with all pixels at their initial value. It is used wherever a picture only
     * has to be present: the selfie, and the document front by default.
     */
    private fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /**
     * The sample passport page as the camera stand-in's 1440x1920 picture of it, compressed once more as the app's
     * upload is; with the MRZ's expiry check digit (line 2, character 27: 4) changed into the birth date's (character 19: 8).
     */
    private fun passportPicture(changedCheckDigit: Boolean = false): ByteArray {
        val page = ImageIO.read(File("stubs/devices/samples/passport.png"))
        // make_samples.py's layout: characters 18 pixels apart from x 145, 15x21 pixels; line 2 from y 967
        if (changedCheckDigit) page.setRGB(145 + 18 * 27, 967, 15, 21, page.getRGB(145 + 18 * 19, 967, 15, 21, null, 0, 15), 0, 15)
        // The page is rendered as the 1440x1920 JPEG, then decoded and re-encoded as jpg, which
        // gives the picture a second lossy compression.
        val picture = ImageIO.read(ByteArrayInputStream(CameraStandIn.jpeg(page, 1440, 1920, 0)))
        return ByteArrayOutputStream().also { ImageIO.write(picture, "jpg", it) }.toByteArray()
    }

    /** The document's front (telling the backend a chip reading follows), the chip's data if any, then the selfie that finishes the session. */
    private fun upload(chipDocumentNumber: String?, document: ByteArray = png()) = runBlocking {
        val api = AppScope.communicator
        val user = AppScope.currentValue
        val session = AppScope.sessionToken
        // The callback does nothing; the call runs inside runBlocking, so it has finished before
        // the chip data is sent.
        api.uploadFile(user, session, document, "XX_Passport_YYYY", ObverseSide.INSTANCE, ImageTransform.DEFAULT, "true", false) { _, _ -> }
        if (chipDocumentNumber != null) {
            // The chip keys go to the session under the data group "chip" before the chip upload
            // itself.
            api.sendData(user, session, mapOf("pinValues" to listOf("X1234567<", "900101", "300101")), "chip")
            @Suppress("UNCHECKED_CAST")
            val nfc = NfcUploadCoroutine(null, api, mapOf("dg1_doc_number" to chipDocumentNumber), "sessions/$session", user, null) as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.IO, nfc)
        }
        // The selfie goes last, after every document upload. upload() returns this call's result,
        // which the tests ignore.
        api.verifyDocument(user, session, null, png(), true)
    }

    /** The session ended: the controller gets it timestamped, reads its scores and fields, and opens the summary. */
    private fun summary(): SummaryTableActivity {
        // Both selfie fields hold the same PNG and are set before finishSession.
        OnboardingController.selfiePhoto = png()
        OnboardingController.selfieFace = OnboardingController.selfiePhoto
        OnboardingController.finishSession()
        // The timestamp callback is invoked by hand with null, so that the controller goes on to
        // the scores and the summary.
        OnboardingController.instance.onSessionTimestamped(null)
        // The activity is built from the very intent the controller started, so it receives
        // whatever that intent carries.
        return Robolectric.buildActivity(SummaryTableActivity::class.java, started(SummaryTableActivity::class.java)).setup().get()
    }

    /**
     * Each summary row is an included layout with its own tv_validation_status, so the lookup goes
     * through the row's view first.
     */
    private fun status(summary: SummaryTableActivity, item: Int): TextView =
        summary.findViewById<View>(item).findViewById(R.id.tv_validation_status)

    @Suppress("UNCHECKED_CAST")
    private fun scores(group: String) = ScoresHolder.scores[group] as Map<String, String>

    @Test
    fun summaryShowsTheScoresComputedFromTheUploads() {
        loginAndOpenSession()
        upload(chipDocumentNumber = "X1234567")
        val summary = summary()

        assertEquals(mapOf("obverseRead" to "1.0", "chipRead" to "1.0", "chipMatchesDocument" to "1.0"), scores("documentScores"))
        assertEquals(mapOf("selfieRead" to "1.0"), scores("biometryScores"))
        assertEquals("Validated", status(summary, R.id.docItem).text.toString())
        assertEquals("Validated", status(summary, R.id.selfieItem).text.toString())
        // No liveness step ran, so that row reads Not done. For the video, the row's parent is
        // hidden, not the row itself.
        assertEquals("Not done", status(summary, R.id.aliveItem).text.toString())
        assertEquals(View.GONE, (summary.findViewById<View>(R.id.videoItem).parent as View).visibility)

        // Back on the summary is swallowed and the screen keeps running. The repeat button is the
        // way out: it starts the type screen and finishes the summary.
        summary.onBackPressed()
        assertFalse(summary.isFinishing)
        summary.findViewById<View>(R.id.button_repeat_process).performClick()
        assertEquals(SelectTypeOnboardProcessActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
        assertTrue(summary.isFinishing)
    }

    @Test
    fun aMissingOrDifferentChipFailsTheDocument() {
        loginAndOpenSession()
        upload(chipDocumentNumber = null)
        val summary = summary()
        // Without chip data, chipRead is 0.0, the document is not validated, and the summary gets
        // no field rows at all.
        assertEquals("0.0", scores("documentScores")["chipRead"])
        assertEquals("Not validated", status(summary, R.id.docItem).text.toString())
        assertEquals(emptyList<Any>(), SummaryTableActivity.summaryItems)

        // A second session in the same test: the chip reads, but its number differs from the
        // document's, which brings the overall score down to 0.0.
        loginAndOpenSession()
        upload(chipDocumentNumber = "Z9999999")
        summary()
        assertEquals("1.0", scores("documentScores")["chipRead"])
        assertEquals("0.0", scores("documentScores")["chipMatchesDocument"])
        assertEquals("0.0", scores("summaryScores")["overall"])
    }

    /** The chip keys (data chip: pinValues) the backend holds after a session's upload of the document's front. */
    private fun chipKeysAfterUploading(document: ByteArray): List<String>? {
        loginAndOpenSession()
        val data = runBlocking {
            // This uploads only the front, with ES_Passport_2006 as the document type, and then
            // asks the backend for the session's data.
            AppScope.communicator.uploadFile(AppScope.currentValue, AppScope.sessionToken, document, "ES_Passport_2006", ObverseSide.INSTANCE, ImageTransform.DEFAULT, "true", false) { _, _ -> }
            AppScope.communicator.getSessionData(AppScope.currentValue, AppScope.sessionToken)
        } as Ok
        // A missing chip object yields null rather than an exception; the next test expects this
        // for the picture with the changed check digit.
        val chip = ((data.value as JsonObject)["data"] as JsonObject)["chip"] as JsonObject?
        return chip?.get("pinValues")?.jsonArray?.map { it.jsonPrimitive.content }
    }

    @Test
    fun theBackendReadsTheChipKeysFromThePassportsMrz() {
        // document number, date of expiry, date of birth: the order NfcCallback hands them on
        val keys = listOf("XA0012345", "350101", "900115")
        // The keys come out the same from the lossless sample file and from the twice-compressed
        // camera picture. The changed expiry check digit leaves no chip keys stored.
        assertEquals(keys, chipKeysAfterUploading(Files.readAllBytes(Paths.get("stubs/devices/samples/passport.png"))))
        assertEquals(keys, chipKeysAfterUploading(passportPicture()))
        assertNull(chipKeysAfterUploading(passportPicture(changedCheckDigit = true)))
    }

    @Test
    fun summaryListsTheFieldsOfTheMrzAndTheChip() {
        loginAndOpenSession()
        // The chip gets the number printed in the picture's MRZ, so the NFC field and the MRZ
        // field agree.
        upload(chipDocumentNumber = "XA0012345", document = passportPicture())
        val summary = summary()
        @Suppress("UNCHECKED_CAST")
        val fields = (SummaryTableActivity.summaryItems as List<SummaryField>).associate { it.key to it.modifiedData }
        assertEquals(mapOf("DD_DocumentType_Out" to "P", "DD_IssuingCountry_Out" to "UTO", "PD_LastName_Out" to "STANDIN",
            "PD_Name_Out" to "ALEX MARIA", "DD_DocumentNumber_Out" to "XA0012345", "PD_Nationality_Out" to "UTO",
            "PD_BirthDate_Out" to "15 01 1990", "PD_Sex_Out" to "F", "DD_ExpirationDate_Out" to "01 01 2035",
            "NFC_DD_DocumentNumber_Out" to "XA0012345"), fields)
        // Idling lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val table = summary.findViewById<RecyclerView>(R.id.listViewFragmentSummaryTable)
        // There is one row for each of the ten fields. The row at index 8 shows the expiry date as
        // 01/01/2035, while the field holds 01 01 2035.
        assertEquals(10, table.childCount)
        assertEquals("01/01/2035", table.getChildAt(8).findViewById<TextView>(R.id.content_item_summary_table).text.toString())
    }

    /** Starts the onboarding (loading screen, app start) and answers the contextual-data screen's location permission request. */
    private fun gatherContextualData(permission: Int): Map<String, Any?> {
        // Reset before the app start, so a flag left set by an earlier test doesn't carry over
        // into this one.
        DeviceInfoCollector.started.set(false)
        // The app start opens ContextualDataActivity, and started() waits for it.
        Robolectric.buildActivity(WorkingActivity::class.java, Intent(app, WorkingActivity::class.java).putExtra("TYPE_KEY_EXTRA", "TYPE_START_APP_EXTRA")).setup()
        val screen = Robolectric.buildActivity(ContextualDataActivity::class.java, started(ContextualDataActivity::class.java)).setup().get()
        val request = shadowOf(screen).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        // The grant is recorded on the shadow application before the result is delivered, so any
        // permission check made while handling the result sees it. A denial leaves the permission
        // ungranted.
        if (permission == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(permission))
        // Both tests reach this point, so answering the request finishes the screen whether
        // location was granted or denied.
        assertTrue(screen.isFinishing)
        // The data reaches the backend asynchronously, so the session data is polled up to 200
        // times, with 4 seconds of real sleep at most, until a contextual object appears.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            val data = runBlocking { AppScope.communicator.getSessionData(AppScope.currentValue, AppScope.sessionToken) } as Ok
            val contextual = ((data.value as JsonObject)["data"] as JsonObject)["contextual"] as JsonObject?
            if (contextual != null) return contextual.mapValues { (it.value as? JsonPrimitive)?.content }
            Thread.sleep(20)
        }
        throw AssertionError("no contextual data was stored")
    }

    @Test
    fun contextualDataIsStoredWithTheSession() {
        loginAndOpenSession()
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 40.4; longitude = -3.7; time = 1L }
        // A GPS fix at 40.4, -3.7 is set as the last known location, and it is expected back as
        // "40.4,-3.7".
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)

        val stored = gatherContextualData(PackageManager.PERMISSION_GRANTED)
        assertEquals("yes", stored["termsOfUseAcceptance"])
        assertEquals("Android", stored["OSName"])
        assertEquals(android.os.Build.VERSION.RELEASE, stored["OSVersion"])
        assertEquals("40.4,-3.7", stored["localization"])
        // The user key must be present, but its value is not compared.
        assertTrue(stored.containsKey("user"))
        assertTrue(stored.keys.containsAll(listOf("deviceModel", "deviceRamSize", "language", "countryCode", "nfcSupports", "wifiState", "networkOperator")))
    }

    @Test
    fun aDeniedLocationSendsTheDataWithoutIt() {
        loginAndOpenSession()
        val stored = gatherContextualData(PackageManager.PERMISSION_DENIED)
        // With location denied, localization has no string value, while the rest of the data is
        // still stored.
        assertNull(stored["localization"])
        assertEquals("yes", stored["termsOfUseAcceptance"])
    }
}
