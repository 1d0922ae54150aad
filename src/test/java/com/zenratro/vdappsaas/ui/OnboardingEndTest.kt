package com.zenratro.vdappsaas.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.talbetro.vdnfcscanner.activities.NfcListenerActivity
import com.talbetro.vdphotoselfiecapture.VDPhotoSelfieCapture
import com.talbetro.vdvideoselfiecapture.VDVideoSelfieCapture
import com.zenratro.vdappsaas.R
import com.zenratro.vdappsaas.start.NfcStepStart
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
import unnamed.AppScope
import unnamed.BaseVideoActivity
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
        val step = NfcStepStart.begin(app, Paths.get("stubs/devices/chip/passport.properties"))
        runBlocking {
            AppScope.communicator.uploadFile(AppScope.currentValue, AppScope.sessionToken, png(), "XX_Passport_YYYY", ObverseSide.INSTANCE, ImageTransform.DEFAULT, "true", false) { _, _ -> }
        }
        val controller = Robolectric.buildActivity(NfcListenerActivity::class.java, step.screen).setup()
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
    private fun open(screen: Intent) = Robolectric.buildActivity(Class.forName(screen.component!!.className) as Class<BaseVideoActivity>, screen).setup().get()

    /** The video SDK's tutorial, then its recording screen, whose recording ends with the file written. */
    private fun video() {
        val tutorial = open(started("Video")!!)
        tutorial.findViewById<View>(R.id.vd_video_continue).performClick()
        run(100)
        val capture = open(shadowOf(tutorial).nextStartedActivity)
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

    @Test
    fun withNfcOffTheOnboardingWaitsForTheSelfieWithoutAChipStep() {
        Flags.nfcEnabled = false
        val noScreen = runCatching { NfcStepStart.begin(app, Paths.get("stubs/devices/chip/passport.properties")) }.exceptionOrNull()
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
