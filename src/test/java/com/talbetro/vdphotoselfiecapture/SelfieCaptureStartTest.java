/*
 * Drives the onboarding's selfie step under Robolectric and checks that it opens the photo selfie
 * SDK's tutorial. The test sets the controller's static context and instance, asks it to start the
 * selfie capture, and steps the main looper until an activity start is recorded. It then builds
 * that screen and checks that it stays open and holds a tutorial fragment.
 */
package com.talbetro.vdphotoselfiecapture;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talbetro.vdphotoselfiecapture.activities.SelfieTutorialActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.OnboardingController;
import unnamed.SelfieTutorialFragment;

/** The onboarding's selfie step opens the photo selfie SDK, which shows its tutorial first. */
@RunWith(RobolectricTestRunner.class)
public class SelfieCaptureStartTest {
    /**
     * Runs after each test, so the SDK is stopped before the next test starts.
     */
    @After
    public void stop() {
        VDPhotoSelfieCapture.stop(RuntimeEnvironment.getApplication());
    }

    @Test
    public void selfieStepOpensTheSelfieTutorial() throws Exception {
        OnboardingController.appContext = RuntimeEnvironment.getApplication();
        OnboardingController.instance = new OnboardingController();
        OnboardingController.startSelfieCapture(null);
        Intent tutorial = null;
        // Polls at most 60 times with 50 ms of looper time each, which gives the start up to 3
        // seconds to be posted. The loop ends as soon as an intent appears.
        for (int i = 0; i < 60 && tutorial == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            tutorial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(tutorial);
        SelfieTutorialActivity screen = (SelfieTutorialActivity) Robolectric.buildActivity(SelfieTutorialActivity.class, tutorial).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(screen.isFinishing());
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof SelfieTutorialFragment));
    }
}
