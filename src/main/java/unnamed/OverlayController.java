package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbetro.vddocumentcapture.document.DocumentFace;
import com.talbetro.vddocumentcapture.other.Arrow;
import com.talbetro.vddocumentcapture.other.LightSpotsView;
import com.talbetro.vddocumentcapture.other.VDEnums;
import com.talbetro.vdvideoselfiecapture.other.DocumentRectangleOrFace;
import com.zenratro.resource.database.IBlockingResourcesDatabase;
import com.zenratro.vdappsaas.R;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The guidance overlay of the document capture screen: help text and image, the document frame
 * (rectangle or corner arrows), light-spot marks and the tick. It keeps the text to show for the
 * current capture state; the fragment puts it on screen (updateHelpText).
 */
public final class OverlayController {
    public final DocumentCaptureFragment fragment;
    /** Index of the frame colour last drawn, -1 when none is drawn yet. */
    public final AtomicInteger lastColorIndex = new AtomicInteger(-1);
    /** 0 while the obverse is captured, 1 for the reverse. */
    public int stage;
    /** The help text for the current state. */
    public CharSequence currentText = "";
    /** The text shown while no document is in the frame. */
    public CharSequence emptyText = "";
    /** The text shown while the reverse is not found. */
    public CharSequence reverseNotFoundText = "";
    public TextView helpTextView;
    public Arrow arrowBottomLeft;
    public Arrow arrowBottomRight;
    public Arrow arrowTopLeft;
    public Arrow arrowTopRight;
    public DocumentRectangleOrFace documentRectangle;
    public ImageView helpImageView;
    public LightSpotsView lightSpotsView;
    public com.talbetro.vddocumentcapture.other.Rectangle rectangle;
    public ImageView tickView;
    /** True when the frame is drawn with the corner arrows instead of the rectangle. */
    public boolean alternateLayout;
    /** Frame colours while the document is too far and once it is close enough. */
    public int farColor;
    public int closeColor;
    /** Help images for a passport page and for any other document. */
    public final int passportHelpImage = R.drawable.vd_document_help_passport;
    public final int documentHelpImage = R.drawable.vd_document_help_document;
    /** The document the overlay guides to, null when several are possible. */
    public String documentId;
    public DocumentFace face = DocumentFace.OBVERSE;
    /** Seconds passed without a capture, reported by TimeWithoutPhotoRunnable. */
    public int timeWithoutCaptureSeconds;

    /** The pending report of the time without a capture, while a face is searched. */
    private Runnable timeWithoutCapture;

    public OverlayController(DocumentCaptureFragment fragment) {
        this.fragment = fragment;
    }

    /** After the given seconds of search without a capture, TimeWithoutPhotoRunnable reports them (while the screen shows). */
    public void startTimeWithoutCapture(int seconds, VDEnums.VDCaptureType captureType) {
        stopTimeWithoutCapture();
        timeWithoutCaptureSeconds = seconds;
        TimeWithoutPhotoRunnable report = new TimeWithoutPhotoRunnable(this, captureType);
        timeWithoutCapture = () -> fragment.post(report);
        fragment.mainHandler.postDelayed(timeWithoutCapture, seconds * 1000L);
    }

    public void stopTimeWithoutCapture() {
        if (timeWithoutCapture != null) {
            fragment.mainHandler.removeCallbacks(timeWithoutCapture);
        }
    }

    /** Makes the frame buffer's worker the capture handler; a capture already queued on it is kept (a frame reported after it must not drop it). */
    public static void reset(FrameBuffer frameBuffer) {
        frameBuffer.handler = frameBuffer.workerHandler;
    }

    /** Reads the frame colours, the frame style and the reverse text from the configuration. */
    public void configure(Context context, ConfigBundle config) {
        farColor = config.getColor("documentdetectedveryfarcolor");
        closeColor = config.getColor("documentdetectedveryclosecolor");
        alternateLayout = !config.getBoolean("drawrectangle");
        reverseNotFoundText = ResourceText.toText(config.getString("reversenotfoundtext"));
        reverseMessage = reverseNotFoundText;
        defaultMessage = emptyText;
        obverseMessage = emptyText;
        passportMessage = context.getResources().getText(R.string.vd_document_info_alert_pass);
        tooFarMessage = context.getResources().getText(R.string.vd_document_too_far_text);
        tooCloseMessage = context.getResources().getText(R.string.vd_document_too_close_text);
    }

    /** Picks the help text for the fragment's current state and shows it on the UI thread. */
    public void update(Context context, ConfigBundle config, FrameBuffer frameBuffer) {
        CaptureState state = fragment.getState();
        synchronized (this) {
            currentText = state.isReverse && fragment.detectionController.flipChecked.get() ? reverseNotFoundText : emptyText;
        }
        StreamReader.post(new ViewActionRunnable(this, 4));
    }

    /** Guides to the given document (or to any, with null) on the given face inside the crop area. */
    public void show(String documentId, DocumentFace face, Rect cropRect, IBlockingResourcesDatabase database) {
        synchronized (this) {
            this.documentId = documentId != null && database.getDocumentById(documentId) != null ? documentId : null;
            this.face = face == null ? DocumentFace.OBVERSE : face;
            this.stage = this.face == DocumentFace.REVERSE ? 1 : 0;
            currentText = emptyText;
        }
        if (cropRect != null && documentRectangle != null && fragment.getActivity() != null) {
            int color = lastColorIndex.get() == 1 ? closeColor : farColor;
            documentRectangle.update(color, cropRect, fragment.getDisplaySize().x, fragment.requireActivity());
        }
    }

    /** False while the frame must stay hidden (no document to guide to). */
    public boolean visible = true;
    /** Colours of the document frame set by the current theme. */
    public int outlineColor;
    public int fillColor;
    /** The faces captured so far, as handed over by the capture flow. */
    public java.util.List documents = new java.util.ArrayList();

    /** Re-colours the frame with the theme's outline colour. */
    public void setColorTheme(ColorTheme theme) {
        outlineColor = theme.outlineColor;
        fillColor = theme.fillColor;
        farColor = theme.outlineColor;
        closeColor = theme.outlineColor;
    }

    /** Keeps the captured faces; the frame is shown only while there is one. */
    public void setDocuments(java.util.List list) {
        documents = new java.util.ArrayList(list);
        visible = !documents.isEmpty();
    }

    /** Places the frame on the crop area: the rectangle around it and the corner arrows at its corners. */
    public void layoutOverlay(androidx.fragment.app.FragmentActivity activity, Rect cropRect, android.graphics.Point viewSize) {
        int color = lastColorIndex.get() == 1 ? closeColor : farColor;
        if (documentRectangle != null) {
            documentRectangle.setAlpha(1.0f);
            documentRectangle.update(color, cropRect, viewSize.x, activity);
        }
        if (arrowTopLeft != null) {
            int side = Math.min(cropRect.width(), cropRect.height()) / 6;
            placeArrow(arrowTopLeft, cropRect.left, cropRect.top, side, color);
            placeArrow(arrowTopRight, cropRect.right - side, cropRect.top, side, color);
            placeArrow(arrowBottomLeft, cropRect.left, cropRect.bottom - side, side, color);
            placeArrow(arrowBottomRight, cropRect.right - side, cropRect.bottom - side, side, color);
        }
    }

    private static void placeArrow(Arrow arrow, int x, int y, int side, int color) {
        arrow.setX(x);
        arrow.setY(y);
        android.view.ViewGroup.LayoutParams params = arrow.getLayoutParams();
        if (params != null) {
            params.width = side;
            params.height = side;
            arrow.setLayoutParams(params);
        }
        arrow.setColor(color);
    }

    /** Prompts for the capture steps: each face, the passport page, the default one, and a document too far or too close. */
    public CharSequence obverseMessage = "";
    public CharSequence reverseMessage = "";
    public CharSequence passportMessage = "";
    public CharSequence defaultMessage = "";
    public CharSequence tooFarMessage = "";
    public CharSequence tooCloseMessage = "";
    /** 0 while the document is being detected, 1 while the overlay stays still (recording or between steps). */
    public int mode;
    /** Detection progress in percent, 0 to 100. */
    public int progress;

    /** Makes the message the current help text and shows it (call on the UI thread). */
    public void showMessage(CharSequence message) {
        synchronized (this) {
            currentText = message == null ? "" : message;
        }
        fragment.runOnUi(fragment::updateHelpText);
    }

    /** Sets the overlay mode: in mode 1 the light-spot marks are hidden (call on the UI thread). */
    public void setMode(int mode) {
        this.mode = mode;
        if (lightSpotsView != null) {
            lightSpotsView.setVisibility(mode == 0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }

    /** Sets the detection progress (0 to 100); the tick shows once it is complete (call on the UI thread). */
    public void setProgress(int percent) {
        progress = Math.max(0, Math.min(100, percent));
        if (tickView != null) {
            tickView.setVisibility(progress >= 100 ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
        }
    }

    /** Shows the help image on the UI thread. */
    public void showHelpImage(int drawableId) {
        StreamReader.post(new ViewActionRunnable(this, 3, drawableId));
    }
}
