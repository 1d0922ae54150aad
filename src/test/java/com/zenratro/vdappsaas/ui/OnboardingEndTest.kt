package com.zenratro.vdappsaas.ui

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.talbetro.vdnfcscanner.NfcChipReadingTest
import com.talbetro.vdnfcscanner.activities.NfcListenerActivity
import com.talbetro.vdphotoselfiecapture.PhotoSelfieJobTest
import com.talbetro.vdphotoselfiecapture.VDPhotoSelfieCapture
import com.talbetro.vdphotoselfiecapture.activities.PortraitSelfieActivity
import com.talbetro.vdphotoselfiecapture.activities.SelfieTutorialActivity
import com.talbetro.vdvideoselfiecapture.VDVideoSelfieCapture
import com.zenratro.vdappsaas.R
import com.zenratro.vdappsaas.start.NfcStepStart
import com.zenratro.vdappsaas.start.TextTap
import com.zenratro.vdappsaas.ui.login.LoginActivity
import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import javax.imageio.ImageIO
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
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
import unnamed.BaseVideoActivity
import unnamed.DeviceInfoCollector
import unnamed.Flags
import unnamed.ImageTransform
import unnamed.LoaderViewModel
import unnamed.ObverseSide
import unnamed.OnBoardingError
import unnamed.OnboardingController
import unnamed.Ok
import unnamed.ScoresHolder
import unnamed.VideoSelfieFragment

/**
 * An onboarding from its document step to the summary, through the steps that run without camera frames: the chip
 * read over NFC, the selfie SDK's result (handed to the controller as the selfie SDK hands it), the video recorded
 * into its file; each step's upload hands on to the next, the last finishes the session, and the summary shows the
 * scores the backend stand-in computed from those uploads.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingEndTest {
    private lateinit var server: OnboardingBackendServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start()
        System.setProperty("onboarding.baseUrl", server.baseUrl())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        Flags.nfcEnabled = true
        Flags.liveDetection = true
        Flags.reverseCapture = true
        Flags.videoChallengeEnabled = true
        ScoresHolder.scores = null
        OnboardingController.selfiePhoto = byteArrayOf()
    }

    @After
    fun stop() {
        // An SDK still started ends cancelled: the onboarding reports that to the backend and shows the answer as its
        // error. That is waited for here, while this test's app is there (it built a dialog in the next test).
        val cancelled = VDPhotoSelfieCapture.isStarted() || VDVideoSelfieCapture.isStarted()
        val shown = LoaderViewModel.onboardingFlow.value
        VDPhotoSelfieCapture.stop(app)
        VDVideoSelfieCapture.stop(app)
        for (i in 0 until 200) {
            if (!cancelled || LoaderViewModel.onboardingFlow.value !== shown) break
            run(50)
            Thread.sleep(20)
        }
        System.clearProperty("onboarding.baseUrl")
        server.stop()
    }

    private fun run(millis: Long) {
        for (spent in 0 until millis step 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper until the app starts an activity whose class name holds name, or null. */
    private fun started(name: String): Intent? {
        repeat(300) {
            run(50)
            val next = shadowOf(app).nextStartedActivity
            if (next?.component?.className?.contains(name) == true) return next
        }
        return null
    }

    private fun png(): ByteArray = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()

    /** The document captured and uploaded, then the chip read on the NFC screen the onboarding opens. */
    private fun documentAndChip() {
        val step = NfcStepStart.install(app, Paths.get("stubs/devices/chip/passport.properties"))
        val screen = NfcChipReadingTest.openNfcStep(app, step.chip)
        runBlocking {
            AppScope.communicator.uploadFile(AppScope.currentValue, AppScope.sessionToken, png(), "XX_Passport_YYYY", ObverseSide.INSTANCE, ImageTransform.DEFAULT, "true", false) { _, _ -> }
        }
        val controller = Robolectric.buildActivity(NfcListenerActivity::class.java, screen).setup()
        run(100)
        controller.get().scanFragment.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        run(100)
        controller.newIntent(step.chip.tagDiscovered(controller.get()))
    }

    /** The selfie SDK's screen opens; its result (photo and face) reaches the controller as the SDK hands it. */
    private fun selfie() {
        started("Selfie")
        val photo = png()
        OnboardingController.instance.VDPhotoSelfieAndFaceCaptured(ByteArrayInputStream(photo), ByteArrayInputStream(photo))
        run(300)
        OnboardingController.instance.VDPhotoSelfieFinished(true)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(screen: Intent): T = Robolectric.buildActivity(Class.forName(screen.component!!.className) as Class<T>, screen).setup().get()

    /** The video SDK's tutorial, then its recording screen, whose recording ends with the file written. */
    private fun video() {
        val tutorial = open<BaseVideoActivity>(started("Video")!!)
        tutorial.findViewById<View>(R.id.vd_video_continue).performClick()
        run(100)
        val capture = open<BaseVideoActivity>(shadowOf(tutorial).nextStartedActivity)
        val fragment = capture.supportFragmentManager.fragments.filterIsInstance<VideoSelfieFragment>().first()
        Files.write(Paths.get(fragment.videoPath), Files.readAllBytes(Paths.get("stubs/devices/samples/face_ahead.png")))
        fragment.stopRecording()
    }

    @Test
    fun documentChipSelfieAndVideoEndOnTheSummary() {
        documentAndChip()
        selfie()
        video()
        val summary = Robolectric.buildActivity(SummaryTableActivity::class.java, started("SummaryTableActivity")).setup().get()
        run(100)

        assertEquals(mapOf("obverseRead" to "1.0", "chipRead" to "1.0", "chipMatchesDocument" to "1.0"), ScoresHolder.scores["documentScores"])
        for (item in listOf(R.id.docItem, R.id.selfieItem)) {
            assertEquals("Validated", summary.findViewById<View>(item).findViewById<TextView>(R.id.tv_validation_status).text.toString())
        }
        // The summary's document page has the uploaded document image; the last upload (the video) finished the session.
        assertTrue(SummaryTableActivity.summaryDocument!!.contentEquals(png()))
        val status = runBlocking { AppScope.communicator.checkStatus(AppScope.currentValue, AppScope.sessionToken) } as Ok
        assertEquals("finished", (status.value as JsonObject)["status"]!!.jsonPrimitive.content)
    }

    /** The shown view with that id name, or whose text is WORDS for "text:WORDS". */
    private fun View.find(name: String): View? = when {
        !isShown -> null
        name.startsWith("text:") -> TextTap.find(this, name.substring(5))
        else -> findViewById(resources.getIdentifier(name, "id", context.packageName))
    }

    /**
     * From login, through the real screens as a user taps them, with the camera stand-in: the customised onboarding
     * without the video, the driving licence's two sides, the selfie with its challenge, to the summary with the scores
     * that the stand-in computed from the session's uploads; the contextual data is stored with the session.
     */
    @Test
    fun fromLoginTheOnboardingWithoutVideoEndsOnTheSummary() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // A fresh app: the onboarding at its start, the device's contextual data not gathered yet.
        OnboardingController.state = 1
        OnboardingController.captures.clear()
        DeviceInfoCollector.started.set(false)
        CameraStandIn.install("stubs/devices/samples/document.png")
        var showing: Activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        showing.findViewById<TextView>(R.id.et_user).text = "demo@example.com"
        showing.findViewById<TextView>(R.id.et_password).text = "demo1234"
        val shown = mutableListOf(showing)
        val taps = mutableListOf("bt_login", "text:Customised onboarding", "bt_start", "bt_start_customize", "switch_liveness", "bt_continue", "bt_continue",
            "btn_start", "selector_by_country", "text:France", "driving_license_layout", "vd_document_like_button", "vd_document_like_button", "vd_photo_tutorial_continue_button")
        for (step in 0 until 600) {
            if (showing is SummaryTableActivity) break
            run(100)
            taps.firstOrNull()?.let { showing.window.decorView.find(it) }?.let { it.performClick(); taps.removeAt(0) }
            val next = shadowOf(app).nextStartedActivity ?: shadowOf(showing).nextStartedActivity
            if (next?.component != null) showing = open<Activity>(next).also { shown += it }
            if (showing.isFinishing) showing = shown.lastOrNull { !it.isFinishing } ?: showing
            if (showing is SelfieTutorialActivity) PhotoSelfieJobTest.frames("ahead")
            if (showing is PortraitSelfieActivity) PhotoSelfieJobTest.followChallenge(showing as FragmentActivity, PhotoSelfieJobTest.capture(showing as FragmentActivity), 40)
        }
        assertTrue(showing is SummaryTableActivity)

        assertEquals(mapOf("obverseRead" to "1.0", "reverseRead" to "1.0"), ScoresHolder.scores["documentScores"])
        assertEquals(mapOf("selfieRead" to "1.0"), ScoresHolder.scores["biometryScores"])
        assertEquals(mapOf("livenessChallenge" to "1.0"), ScoresHolder.scores["biometryScores2"])
        for (item in listOf(R.id.docItem, R.id.selfieItem, R.id.aliveItem)) {
            assertEquals("Validated", showing.findViewById<View>(item).findViewById<TextView>(R.id.tv_validation_status).text.toString())
        }
        val data = runBlocking { AppScope.communicator.getSessionData(AppScope.currentValue, AppScope.sessionToken) } as Ok
        val contextual = ((data.value as JsonObject)["data"] as JsonObject)["contextual"] as JsonObject
        assertEquals("yes", contextual["termsOfUseAcceptance"]!!.jsonPrimitive.content)
        val status = runBlocking { AppScope.communicator.checkStatus(AppScope.currentValue, AppScope.sessionToken) } as Ok
        assertEquals("finished", (status.value as JsonObject)["status"]!!.jsonPrimitive.content)
    }

    @Test
    fun withNfcOffTheOnboardingWaitsForTheSelfieWithoutAChipStep() {
        Flags.nfcEnabled = false
        val step = NfcStepStart.install(app, Paths.get("stubs/devices/chip/passport.properties"))
        val noScreen = runCatching { NfcChipReadingTest.openNfcStep(app, step.chip) }.exceptionOrNull()
        assertTrue(noScreen is IllegalStateException)
        assertEquals(5, OnboardingController.state)
    }

    @Test
    fun aResultThatCannotBeReadEndsOnTheErrorAndNoSummary() {
        documentAndChip()
        selfie()
        AppScope.sessionToken = "gone"
        video()
        assertNull(started("SummaryTableActivity"))
        val error = LoaderViewModel.onboardingFlow.value as OnBoardingError
        assertEquals(app.getString(R.string.error_onboarding, "No such session"), error.llError.message)
    }
}
