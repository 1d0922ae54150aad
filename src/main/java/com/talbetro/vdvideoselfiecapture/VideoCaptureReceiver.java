/*
 * Turns the three video capture broadcasts into calls on VDVideoSelfieCapture. The
 * capture-finished and tutorial-finished actions pass their boolean extra to finish, and a missing
 * extra counts as false. The video-captured action reads the file at the path in its extra, gives
 * the bytes to the registered delegate, and finishes with true. A missing file or a read error
 * finishes with false instead. finish only acts while a session is started, so any later broadcast
 * in the same session is ignored.
 */
package com.talbetro.vdvideoselfiecapture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.io.IOException;

import unnamed.FileUtils;
import unnamed.Logger2;

/**
 * <dl>
 * <dd><code>VideoCaptureReceiver.java</code></dd>
 * <dt><b>Description</b></dt>
 * <dd>Receiver of the video selfie capture process created to control the results of it.
 * In case of success, it passes the byte[] to the client, if it fails, it finishes the whole
 * video selfie capture process.</dd>
 * </dl>
 */
public final class VideoCaptureReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        File videoFile;
        final String action = intent.getAction();
        boolean result;

        // Any action other than the three handled ones does nothing.
        switch (action) {
            case "com.zenratro.videoSelfieCapture.videoActivity.CAPTURE_FINISHED":
                result = intent.getBooleanExtra("com.zenratro.videoSelfieCapture.videoActivity.CAPTURE_FINISHED", false);
                VDVideoSelfieCapture.finish(context, result);
                break;

            case "com.zenratro.videoSelfieCapture.videoActivity.VIDEO_CAPTURED":
                final String resultPath = intent.getStringExtra("com.zenratro.videoSelfieCapture.videoActivity.VIDEO_CAPTURED");
                videoFile = new File(resultPath);
                if (videoFile.exists()){
                    try {
                        final byte[] byteArray = FileUtils.readBytes(videoFile);
                        // Bytes reach the delegate before finish, because finish clears the stored
                        // delegate. In the other order, getDelegate would return null.
                        VDVideoSelfieCapture.getDelegate().VDVideoSelfieCaptured(byteArray);
                        VDVideoSelfieCapture.finish(context, true);
                    } catch (final IOException e) {
                        Logger2.logThrowable(VDVideoSelfieCapture.getTag(), e);
                        // A read failure ends the session as unsuccessful, and the delegate gets
                        // no bytes.
                        VDVideoSelfieCapture.finish(context, false);
                    }finally {
                        // This runs after both success and IOException, so the captured file is
                        // removed whatever the read outcome.
                        if (videoFile.exists()) {
                            videoFile.delete();
                        }
                    }
                }
                else {
                    Logger2.logMessage(VDVideoSelfieCapture.getTag(), "Capture file does not exist..!");
                    // With no file at the given path, the session ends as failed and no bytes are
                    // delivered.
                    VDVideoSelfieCapture.finish(context, false);
                }
                break;

            case "com.zenratro.videoSelfieCapture.videoTutorialActivity.TUTORIAL_FINISHED":
                result = intent.getBooleanExtra("com.zenratro.videoSelfieCapture.videoTutorialActivity.TUTORIAL_FINISHED", false);
                VDVideoSelfieCapture.finish(context, result);
                break;
        }
    }

}
