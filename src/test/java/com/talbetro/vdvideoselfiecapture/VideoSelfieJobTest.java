package com.talbetro.vdvideoselfiecapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.start.VideoStepStart;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.OnboardingBackendServer;
import stub.devices.CameraStandIn;
import unnamed.BaseVideoActivity;
import unnamed.LoaderViewModel;
import unnamed.OnBoardingError;
import unnamed.OnboardingController;
import unnamed.VideoSelfieFragment;
import unnamed.VideoTutorialFragment;

/**
 * The onboarding's video step: the video SDK's tutorial, its continue to the capture screen, the recorded video
 * through the SDK's broadcasts and receivers to the onboarding, which uploads it to the backend stand-in; and the
 * cancel from the tutorial.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSelfieJobTest {
    private OnboardingBackendServer server;
    private VideoStepStart step;

    @Before
    public void videoStep() throws Exception {
        server = new OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start();
        System.setProperty("onboarding.baseUrl", server.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        step = VideoStepStart.begin(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        VDVideoSelfieCapture.stop(RuntimeEnvironment.getApplication());
        System.clearProperty("onboarding.baseUrl");
        server.stop();
    }

    /** Runs the main looper while the backend and the camera's threads work. */
    private static void run(long millis) throws InterruptedException {
        for (long spent = 0; spent < millis; spent += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        }
    }

    @SuppressWarnings("unchecked")
    private static BaseVideoActivity open(Intent intent) throws Exception {
        Class<BaseVideoActivity> type = (Class<BaseVideoActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static <T> T fragment(BaseVideoActivity activity, Class<T> type) {
        return type.cast(activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void recordedVideoGoesThroughTheSdkToTheBackend() throws Exception {
        CameraStandIn.install("stubs/devices/samples/face_ahead.png*60,stubs/devices/samples/document.png*200");
        BaseVideoActivity tutorial = open(step.screen);
        assertTrue(VDVideoSelfieCapture.isStarted());
        fragment(tutorial, VideoTutorialFragment.class);
        tutorial.findViewById(R.id.vd_video_continue).performClick();
        run(100);
        assertTrue(tutorial.isFinishing());
        BaseVideoActivity capture = open(shadowOf(tutorial).getNextStartedActivity());
        assertEquals(0, capture.mode);
        VideoSelfieFragment video = fragment(capture, VideoSelfieFragment.class);

        // The screen records while it finds the face, then the card's front and back, and stops its recording.
        for (int i = 0; i < 1200 && step.storedVideos().length() == 0; i++) {
            run(50);
        }
        JSONArray stored = step.storedVideos();
        assertEquals(1, stored.length());
        assertTrue(stored.getJSONObject(0).getInt("size") > 0);
        assertTrue(capture.isFinishing());
        assertFalse(VDVideoSelfieCapture.isStarted());
        assertFalse(new File(video.videoPath).exists());
        // Past the video step: its upload launched (8), or after it the onboarding finishing (9).
        assertTrue(OnboardingController.state >= 8);
    }

    @Test
    public void passportVideoEndsAfterThePhotoPage() throws Exception {
        VDVideoSelfieCapture.stop(RuntimeEnvironment.getApplication());
        step = VideoStepStart.begin(RuntimeEnvironment.getApplication(), "ES_Passport_2006");
        CameraStandIn.install("stubs/devices/samples/face_ahead.png*60,stubs/devices/samples/passport.png*200");
        BaseVideoActivity tutorial = open(step.screen);
        tutorial.findViewById(R.id.vd_video_continue).performClick();
        run(100);
        open(shadowOf(tutorial).getNextStartedActivity());
        // A passport has no reverse: the screen stops its recording once the photo page has been held.
        for (int i = 0; i < 1200 && step.storedVideos().length() == 0; i++) {
            run(50);
        }
        assertEquals(1, step.storedVideos().length());
        // Past the video step: its upload launched (8), or after it the onboarding finishing (9).
        assertTrue(OnboardingController.state >= 8);
    }

    @Test
    public void backOnTheTutorialCancelsTheOnboarding() throws Exception {
        LoaderViewModel.getOnboardingFlow().setValue(null);
        BaseVideoActivity tutorial = open(step.screen);
        tutorial.onBackPressed();
        for (int i = 0; i < 100 && !(LoaderViewModel.getOnboardingFlow().getValue() instanceof OnBoardingError); i++) {
            run(50);
        }
        assertTrue(tutorial.isFinishing());
        assertFalse(VDVideoSelfieCapture.isStarted());
        OnBoardingError error = (OnBoardingError) LoaderViewModel.getOnboardingFlow().getValue();
        assertEquals(tutorial.getString(R.string.cancel_onboarding), error.llError.message);
        assertEquals(0, step.storedVideos().length());
    }
}
