/*
 * A coroutine step that runs uploadVideoSelfie on the captured video bytes and the cédula flag,
 * returning its result directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Uploads the video selfie, with whether the document is an MX id card (cédula). */
public final class VideoSelfieUploadCoroutine extends ControllerCoroutine {
    public final byte[] video;
    public final boolean hasCedula;

    public VideoSelfieUploadCoroutine(byte[] video, boolean hasCedula, Continuation<?> completion) {
        super(completion);
        this.video = video;
        this.hasCedula = hasCedula;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return OnboardingCoroutinesKt.uploadVideoSelfie(video, hasCedula, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        // Gives a fresh instance with the same video and flag, bound to a new completion.
        return new VideoSelfieUploadCoroutine(video, hasCedula, completion);
    }
}
