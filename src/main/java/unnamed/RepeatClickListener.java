package unnamed;

import android.view.View;

import com.talbetro.vddocumentcapture.document.DocumentFace;
import com.talbetro.vddocumentcapture.model.DocumentClassificationViewModel;

import java.util.List;

/**
 * Buttons of the document check screen. Kind 0 (repeat) goes back to the capture of the same face;
 * kind 1 (like) delivers the checked face's images, then captures the reverse if it is still needed
 * or finishes the SDK successfully.
 */
public final class RepeatClickListener implements View.OnClickListener {
    public final CheckDocumentFragment fragment;
    public final int kind;

    public RepeatClickListener(CheckDocumentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        DocumentCaptureActivity activity = (DocumentCaptureActivity) fragment.requireActivity();
        DocumentClassificationViewModel viewModel = (DocumentClassificationViewModel) fragment.viewModel;
        switch (kind) {
            case 0:
                Telemetry.log(TelemetryEvent.REPEAT, "repeat");
                viewModel.setCurrentAction(DocumentCaptureFragment.class);
                activity.updateScreen();
                return;
            default:
                List<String> documents = viewModel.getDocuments();
                if (viewModel.getDocumentFace() == DocumentFace.OBVERSE) {
                    activity.startObverseCapture(documents);
                    if (viewModel.getShouldCaptureReverse()) {
                        viewModel.setDocumentFace(DocumentFace.REVERSE);
                        viewModel.setCurrentAction(DocumentCaptureFragment.class);
                        activity.updateScreen();
                        return;
                    }
                } else {
                    activity.startReverseCapture(documents);
                }
                activity.finishSdk(true);
                return;
        }
    }
}
