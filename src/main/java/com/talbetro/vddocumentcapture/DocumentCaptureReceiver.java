/*
 * Receives the broadcasts sent during a capture session and turns each into a call on
 * VDDocumentCapture or its delegate, chosen by the intent action. A captured image arrives as a
 * file path: the file is read into bytes, handed to the delegate through both the stream callback
 * and the byte-array callback, then deleted. When the tutorial ends, classification starts with
 * the configuration held since construction. Unknown actions are ignored.
 */
package com.talbetro.vddocumentcapture;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talbetro.vddocumentcapture.other.VDDocument;
import com.talbetro.vddocumentcapture.other.VDEnums;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfigBundle;
import unnamed.DocumentCaptureActivity;
import unnamed.FileUtils;
import unnamed.Logger2;

public final class DocumentCaptureReceiver extends BroadcastReceiver {

    /**
     * Kept from construction so that classification started after the tutorial uses the same
     * settings as the session start, including any overrides.
     */
    public final ConfigBundle configuration;

    public DocumentCaptureReceiver(final ConfigBundle configuration) {
        this.configuration = configuration;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (intent.getAction()) {
            case "com.zenratro.documentCapture.documentClassificationActivity.finishSdk":
                VDDocumentCapture.finish(context, intent.getBooleanExtra("com.zenratro.documentCapture.documentClassificationActivity.finishSdk", false));
                break;
            case "com.zenratro.documentCapture.documentClassificationActivity.timeWithoutCapture":
                // A missing seconds extra arrives as 0.
                int time = intent.getIntExtra("com.zenratro.documentCapture.documentClassificationActivity.timeWithoutCapture.seconds", 0);
                VDEnums.VDCaptureType type = (VDEnums.VDCaptureType) intent.getSerializableExtra("com.zenratro.documentCapture.documentClassificationActivity.timeWithoutCapture.type");
                VDDocumentCapture.getDelegate().VDTimeWithoutPhotoTaken(time, type);
                break;
            case "com.zenratro.documentCapture.documentClassificationActivity.imageCapture":
                String imagePath = intent.getStringExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture");
                VDEnums.VDCaptureType captureType = (VDEnums.VDCaptureType) intent.getSerializableExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture.type");
                ArrayList<String> idDocuments = intent.getStringArrayListExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture.documents");
                // Both conversions add one entry per id in the same order, so enumsDocuments and
                // vdDocuments line up index by index; ids with no legacy id become
                // VD_ERROR_DOCUMENT.
                List<VDEnums.VDDocumentType> enumsDocuments = VDDocumentCapture.convertIdsToEnums(context, idDocuments);
                List<VDDocument> vdDocuments = VDDocumentCapture.convertIdsToDocuments(context, idDocuments);
                boolean cut = intent.getBooleanExtra("com.zenratro.documentCapture.documentClassificationActivity.imageCapture.cut", false);
                File data = new File(imagePath);
                try {
                    // A missing file produces no callback, but the finally block still runs.
                    if (data.exists()) {
                        byte[] dataBytes = FileUtils.readBytes(data);
                        // The stream wraps the same array that is passed to the second callback,
                        // so both callbacks see identical image data.
                        ByteArrayInputStream inputStream = new ByteArrayInputStream(dataBytes);
                        // The cut flag decides whether the cut pair or the full pair of callbacks
                        // is used. The deprecated enum-list callback always runs first.
                        if (cut) {
                            VDDocumentCapture.getDelegate().VDDocumentCutCaptured(inputStream, captureType, enumsDocuments);
                            VDDocumentCapture.getDelegate().VDDocumentCutCaptured(dataBytes, captureType, vdDocuments);
                        } else {
                            VDDocumentCapture.getDelegate().VDDocumentCaptured(inputStream, captureType, enumsDocuments);
                            VDDocumentCapture.getDelegate().VDDocumentCaptured(dataBytes, captureType, vdDocuments);
                        }
                    }
                } catch (IOException e) {
                    // A read failure is logged and no capture callback is made.
                    Logger2.error(VDDocumentCapture.class.getSimpleName(), e);
                } finally {
                    // The image file is deleted on every path, including read failure or a file
                    // that is already gone.
                    FileUtils.delete(data);
                }
                break;
            case "com.zenratro.documentCapture.documentTutorialFragment.tutorialFinished":
                // A missing extra counts as a finished tutorial.
                if(intent.getBooleanExtra("com.zenratro.documentCapture.documentTutorialFragment.tutorialFinished", true)) {
                    // Classification is skipped if the session was finished while the tutorial was
                    // showing.
                    if(VDDocumentCapture.isStarted()) {
                        DocumentCaptureActivity.startClassification(context, configuration, VDDocumentCapture.getDocuments());
                    }
                } else {
                    // A false flag means the tutorial was left without finishing, so the session
                    // ends as not finished by the app.
                    VDDocumentCapture.finish(context, false);
                }
                break;
            default:
                //Unknown message, just ignore it
        }
    }
}
