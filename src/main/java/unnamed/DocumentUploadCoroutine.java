/*
 * Wraps one document upload as a ControllerCoroutine. The constructor captures every argument, and
 * call passes them with the continuation to OnboardingCoroutinesKt.uploadDocumentCapture.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Uploads one document capture (image, document type, side, audit side, whether a chip reading follows), then the controller's upload queue continues. */
public final class DocumentUploadCoroutine extends ControllerCoroutine {
    public final byte[] image;
    public final String documentType;
    public final ByteArrayProvider side;
    public final ByteArrayProvider audit;
    public final boolean nfc;

    public DocumentUploadCoroutine(byte[] image, String documentType, ByteArrayProvider side, ByteArrayProvider audit, boolean nfc, Continuation<?> completion) {
        super(completion);
        this.image = image;
        this.documentType = documentType;
        this.side = side;
        this.audit = audit;
        this.nfc = nfc;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        // The suspend call's result is returned as is, so a suspension passes straight back.
        return OnboardingCoroutinesKt.uploadDocumentCapture(image, documentType, side, audit, nfc, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        // Shares the same image array and providers, so a copy uploads identical data.
        return new DocumentUploadCoroutine(image, documentType, side, audit, nfc, completion);
    }
}
