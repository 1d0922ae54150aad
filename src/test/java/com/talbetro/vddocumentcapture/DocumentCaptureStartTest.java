package com.talbetro.vddocumentcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zenratro.vdappsaas.ui.working.WorkingActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.devices.CameraStandIn;

import unnamed.CaptureState;
import unnamed.DocumentCaptureFragment;

/** Starting an onboarding for a document opens the document capture SDK's screen (resources database from the app's assets), which opens the camera and whose detectors find a document in its frames. */
@RunWith(RobolectricTestRunner.class)
public class DocumentCaptureStartTest {

    /** The SDK keeps its started state in statics: each test finishes it, as the app does. */
    @After
    public void stopTheSdk() {
        VDDocumentCapture.stop(RuntimeEnvironment.getApplication());
    }

    @Test
    public void onboardingForAPassportOpensTheDocumentCaptureScreen() throws Exception {
        FragmentActivity screen = openCaptureScreen();
        assertFalse(screen.isFinishing());
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DocumentCaptureFragment));
    }

    /** With the camera permission granted the capture screen opens the back camera; its preview frames reach the screen's detectors. */
    @Test
    public void theCaptureScreenOpensTheCameraAndFindsTheDocumentInItsFrames() throws Exception {
        assertEquals(CaptureState.CALCULATING_FPS, stateAfterFramesOf("stubs/devices/samples/document.png"));
    }

    /** No document in the frames: the screen keeps waiting for one. */
    @Test
    public void anEmptyTableIsNoDocument() throws Exception {
        assertEquals(CaptureState.AWAIT_DOCUMENT, stateAfterFramesOf("stubs/devices/samples/empty.png"));
    }

    private static CaptureState stateAfterFramesOf(String sample) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraStandIn.install(Arrays.asList(new File(sample)));
        DocumentCaptureFragment fragment = (DocumentCaptureFragment) openCaptureScreen().getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof DocumentCaptureFragment).findFirst().get();
        // Fails at once if the screen has no camera, rather than after 40 idle frames.
        assertNotNull(fragment.camera);
        for (int i = 0; i < 40 && fragment.getState() != CaptureState.CALCULATING_FPS; i++) {
            // Reuses the job test's idle, so the analysis threads get the same real-time share per
            // frame.
            DocumentCaptureJobTest.idle(CameraStandIn.FRAME_MILLIS);
        }
        return fragment.getState();
    }

    /**
     * A variant of DocumentCaptureJobTest.openCaptureScreen with the group fixed to XX and the
     * document to XX_Passport_YYYY. It installs no camera, drops the loading screen's controller,
     * and idles in 50 ms steps with a 10 ms real sleep each.
     */
    private static FragmentActivity openCaptureScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkingActivity.class);
        intent.putExtra("TYPE_KEY_EXTRA", "TYPE_START_ON_BOARDING_EXTRA");
        intent.putExtra("START_ON_BOARDING_DOCUMENT_IDS_GROUP_EXTRA", "XX");
        intent.putStringArrayListExtra("START_ON_BOARDING_DOCUMENT_IDS_TO_SEARCH_EXTRA", new ArrayList<>(Arrays.asList("XX_Passport_YYYY")));
        Robolectric.buildActivity(WorkingActivity.class, intent).setup();
        Intent capture = null;
        for (int i = 0; i < 100 && capture == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            capture = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(10);
        }
        assertNotNull(capture);
        // The started activity is checked by its class-name suffix before it is built.
        assertTrue(capture.getComponent().getClassName().endsWith("DocumentClassificationActivity"));

        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(capture.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(type, capture).setup().get();
        // Half a second of looper time lets the screen add its fragment before callers search the
        // fragment list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }
}
