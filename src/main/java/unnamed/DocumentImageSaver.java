package unnamed;

import com.talbetro.vddocumentcapture.config.VDDocumentConfiguration;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;
import com.talbetro.vddocumentcapture.other.VDEnums;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Saves the JPEG pictures of one document capture (the cut document and the full frame) into the
 * app's cache and records their paths in the view model. Once the full frame is saved the capture
 * goes on: with the lights to turn on it is analysed again with flash; otherwise the picture goes
 * to the check screen, or, without it (showdocument NO), is delivered at once.
 */
public final class DocumentImageSaver {
    public final DocumentCaptureFragment fragment;
    public final VDEnums.VDCaptureType captureType;
    public final ArrayList documents;
    public final boolean highlightDetected;
    /** The lights are to be turned on for another shot of this face, so the screen stays. */
    public final boolean keepOpen;
    /** This shot ends the capture (no flash shot follows), so the screen is finished once it is processed. */
    public final boolean dismissOnStop;

    public DocumentImageSaver(DocumentCaptureFragment fragment, VDEnums.VDCaptureType captureType, ArrayList documents,
                              boolean highlightDetected, boolean keepOpen, boolean dismissOnStop) {
        this.fragment = fragment;
        this.captureType = captureType;
        this.documents = documents;
        this.highlightDetected = highlightDetected;
        this.keepOpen = keepOpen;
        this.dismissOnStop = dismissOnStop;
    }

    /** Writes the picture (cut or full frame) and records its path; the full frame is saved last. */
    public synchronized void saveImage(byte[] jpeg, boolean cut) {
        String name = "document_" + captureType.name().toLowerCase(Locale.ROOT) + (cut ? "_cut" : "") + ".jpg";
        File file = new File(fragment.requireContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
        } catch (IOException e) {
            Logger2.error(DocumentCaptureFragment.TAG, e);
            return;
        }
        String path = file.getAbsolutePath();
        DocumentClassificationViewModel viewModel = (DocumentClassificationViewModel) fragment.viewModel;
        boolean flash = !captureType.withoutFlash;
        if (captureType.isObverse) {
            if (cut) {
                if (flash) viewModel.setCutObverseFlashPath(path); else viewModel.setCutObversePath(path);
            } else {
                if (flash) viewModel.setObverseFlashPath(path); else viewModel.setObversePath(path);
            }
        } else {
            if (cut) {
                if (flash) viewModel.setCutReverseFlashPath(path); else viewModel.setCutReversePath(path);
            } else {
                if (flash) viewModel.setReverseFlashPath(path); else viewModel.setReversePath(path);
            }
        }
        viewModel.setCaptureType(captureType);
        // The documents the side may be (those the detection had narrowed the candidates to, which it goes on
        // changing) go out with its images.
        viewModel.setDocuments(new ArrayList<String>(documents));
        viewModel.setHasBrights(highlightDetected);
        if (!cut) {
            StreamReader.post(() -> onFullImageSaved(path));
        }
    }

    /** Runs on the UI thread once the full frame is saved. */
    private void onFullImageSaved(String path) {
        if (keepOpen && !dismissOnStop) {
            // The same face is analysed again with the lights on.
            new ShutterRunnable(fragment, 4).run();
            fragment.scheduleDetection();
            return;
        }
        fragment.setState(CaptureState.FRAME_SAVED);
        DocumentCaptureActivity activity = (DocumentCaptureActivity) fragment.requireActivity();
        DocumentClassificationViewModel viewModel = (DocumentClassificationViewModel) fragment.viewModel;
        viewModel.setCheckImagePath(path);
        if (((VDDocumentConfiguration) fragment.getConfig()).getBoolean("showdocument")) {
            viewModel.setCurrentAction(CheckDocumentFragment.class);
            // The last shot's check screen is shown by the finish broadcast that follows (FinishFragmentTask).
            if (keepOpen || !dismissOnStop) {
                activity.updateScreen();
            }
            return;
        }
        List<String> ids = viewModel.getDocuments();
        if (captureType.isObverse) {
            activity.startObverseCapture(ids);
            if (viewModel.getShouldCaptureReverse()) {
                fragment.onCaptureFrame(new ScanFlowListener(fragment, 0));
                return;
            }
        } else {
            activity.startReverseCapture(ids);
        }
        activity.finishSdk(true);
    }
}
