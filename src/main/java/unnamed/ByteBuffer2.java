package unnamed;

import java.io.ByteArrayOutputStream;

/** Growing output stream whose contents are taken out as a ByteStringLike. */
public final class ByteBuffer2 extends ByteArrayOutputStream {
    public ByteStringLike toByteString() {
        return new ByteStringLike(toByteArray());
    }
}
