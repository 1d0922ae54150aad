package com.talbetro.vdvideoselfiecapture;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The end of a video SDK run: the VIDEO_CAPTURED broadcast hands the file's bytes to the delegate, deletes the
 * file and finishes the run. The run is marked started directly, since start needs the resources archive asset.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoCaptureReceiverTest {

    private static final String VIDEO_CAPTURED = "com.zenratro.videoSelfieCapture.videoActivity.VIDEO_CAPTURED";

    private final List<byte[]> captured = new ArrayList<>();
    private final List<Boolean> finished = new ArrayList<>();

    private final VDVideoSelfieCapture.IVDVideoSelfieCapture delegate = new VDVideoSelfieCapture.IVDVideoSelfieCapture() {
        @Override
        public void VDVideoSelfieCaptured(byte[] selfieVideo) {
            captured.add(selfieVideo);
        }

        @Override
        public void VDVideoSelfieFinished(boolean success) {
            finished.add(success);
        }
    };

    private void markStarted() throws Exception {
        Field started = VDVideoSelfieCapture.class.getDeclaredField("started");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(true);
        Field delegateField = VDVideoSelfieCapture.class.getDeclaredField("mDelegate");
        delegateField.setAccessible(true);
        delegateField.set(null, delegate);
    }

    @Test
    public void capturedVideoReachesDelegateAndFileIsDeleted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        markStarted();

        File video = new File(app.getFilesDir(), "capture.mp4");
        byte[] bytes = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(bytes);
        }
        new VideoCaptureReceiver().onReceive(app, new Intent(VIDEO_CAPTURED).putExtra(VIDEO_CAPTURED, video.getPath()));

        assertEquals(1, captured.size());
        assertArrayEquals(bytes, captured.get(0));
        assertFalse(video.exists());
        assertEquals(1, finished.size());
        assertTrue(finished.get(0));
        assertFalse(VDVideoSelfieCapture.isStarted());
        assertNull(VDVideoSelfieCapture.getDelegate());
    }

    @Test
    public void missingVideoFinishesWithFailure() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        markStarted();
        new VideoCaptureReceiver().onReceive(app,
                new Intent(VIDEO_CAPTURED).putExtra(VIDEO_CAPTURED, new File(app.getFilesDir(), "none.mp4").getPath()));

        assertTrue(captured.isEmpty());
        assertEquals(1, finished.size());
        assertFalse(finished.get(0));
    }
}
