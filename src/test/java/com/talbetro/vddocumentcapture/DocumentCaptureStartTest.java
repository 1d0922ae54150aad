package com.talbetro.vddocumentcapture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zenratro.detect.Request;
import com.zenratro.detect.obj.ObjectDetector;
import com.zenratro.detect.spatial.SpatialDetectionResult;
import com.zenratro.graphics.Frame;
import com.zenratro.math.geometry.Rectangle;
import com.zenratro.vdappsaas.ui.working.WorkingActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.devices.CameraStandIn;

import unnamed.DocumentCaptureFragment;

/** Starting an onboarding for a document opens the document capture SDK's screen (resources database from the app's assets), whose detector finds a document in camera frames. */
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

    /** Back camera preview frames of the sample document, then of the empty table, through the detector the screen waits for a document with. */
    @Test
    public void theScreensDetectorFindsTheDocumentInCameraFramesAndNothingOnAnEmptyTable() throws Exception {
        CameraStandIn.install(Arrays.asList(new File("stubs/devices/samples/document.png"), new File("stubs/devices/samples/empty.png")));
        DocumentCaptureFragment fragment = (DocumentCaptureFragment) openCaptureScreen().getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof DocumentCaptureFragment).findFirst().get();
        ObjectDetector<SpatialDetectionResult> detector = fragment.createDetectorFactory().createAnyDocumentDetector(fragment.requireContext());
        assertTrue(detector.initialize());

        Camera camera = Camera.open(0);
        List<byte[]> frames = new ArrayList<>();
        camera.setPreviewCallback((data, c) -> frames.add(data));
        camera.startPreview();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2 * CameraStandIn.FRAME_MILLIS));
        Camera.Size size = camera.getParameters().getPreviewSize();
        List<Rectangle> candidates = new ArrayList<>();
        for (byte[] frame : frames.subList(0, 2)) {
            Request request = new Request.Builder().frame(Frame.createYuv(frame, size.width, size.height, CameraStandIn.BACK_ORIENTATION))
                    .objectIdentifiers(fragment.documentList.enabledIdentifiers()).build();
            candidates.add(detector.request(request).getCandidate());
        }
        camera.release();

        // The card (384 x 242 of the portrait sample's 480 x 640, turned with the sensor), then nothing.
        Rectangle card = candidates.get(0);
        assertEquals(size.width * 242.0 / 640, card.getDimensions().getX(), 4);
        assertEquals(size.height * 384.0 / 480, card.getDimensions().getY(), 4);
        assertEquals(size.width / 2.0, card.absoluteCenter().getX(), 4);
        assertTrue(candidates.get(1).isEmpty());
        assertTrue(detector.finish());
    }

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
        assertTrue(capture.getComponent().getClassName().endsWith("DocumentClassificationActivity"));

        @SuppressWarnings("unchecked")
        Class<? extends FragmentActivity> type = (Class<? extends FragmentActivity>) Class.forName(capture.getComponent().getClassName());
        FragmentActivity screen = Robolectric.buildActivity(type, capture).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return screen;
    }
}
