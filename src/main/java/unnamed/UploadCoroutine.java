package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Uploads the selfie: the face crop with the photo, or (photo null) the first image alone as the photo; finish closes the session's selfie step. */
public final class UploadCoroutine extends ControllerCoroutine {
    public final byte[] face;
    public final byte[] photo;
    public final boolean finish;

    public UploadCoroutine(byte[] face, byte[] photo, boolean finish, Continuation<?> completion) {
        super(completion);
        this.face = face;
        this.photo = photo;
        this.finish = finish;
    }

    @Override
    protected Object call(Continuation<? super Unit> continuation) {
        return photo != null ? UploadCoroutineKt.uploadCoroutine(face, photo, finish, continuation) : UploadCoroutineKt.uploadCoroutine(null, face, finish, continuation);
    }

    @Override
    protected ControllerCoroutine copy(Continuation<?> completion) {
        return new UploadCoroutine(face, photo, finish, completion);
    }
}
