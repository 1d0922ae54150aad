/*
 * Wraps one call of uploadVideoChallenge as a ControllerCoroutine. The constructor stores the
 * token and the three byte arrays, call passes them on with the continuation, and copy rebuilds
 * the same request for another completion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Uploads the liveness challenge: its token and WebVTT text, then the challenge video with the selfie photo. */
public final class VideoUploadCoroutine extends ControllerCoroutine {
    public final String challengeToken;
    public final byte[] video;
    public final byte[] webVtt;
    public final byte[] photo;

    public VideoUploadCoroutine(String challengeToken, byte[] video, byte[] webVtt, byte[] photo, Continuation<?> completion) {
        super(completion);
        this.challengeToken = challengeToken;
        this.video = video;
        this.webVtt = webVtt;
        this.photo = photo;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return OnboardingCoroutinesKt.uploadVideoChallenge(challengeToken, video, webVtt, photo, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        // The copy gets the same array references rather than copies of the bytes, so both
        // instances share the data.
        return new VideoUploadCoroutine(challengeToken, video, webVtt, photo, completion);
    }
}
