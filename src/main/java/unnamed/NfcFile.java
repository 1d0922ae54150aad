/*
 * Serializable pairing of a file name with its content. The public constructor always fixes
 * fileName to "face", while the other constructor takes both values from decoded data and checks
 * that both were present. equals and hashCode cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NfcFile {
    public final String content;
    public final String fileName;
    public static final SerializerHolder6 Companion = new SerializerHolder6();

    public NfcFile(String content) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.fileName = "face";
        this.content = content;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NfcFile)) {
            return false;
        }
        NfcFile nfcFile = (NfcFile) obj;
        return Intrinsics.areEqual(this.fileName, nfcFile.fileName) && Intrinsics.areEqual(this.content, nfcFile.content);
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination of fileName and content; neither can be null, since both
        // constructors set them from checked or required inputs.
        return (this.fileName.hashCode() * 31) + this.content.hashCode();
    }

    @Override
    public String toString() {
        String fileName = this.fileName;
        return "NfcFile(fileName=" + fileName + ", content=" + this.content + ")";
    }

    public NfcFile(int seen, String fileName, String content) {
        // seen is a bitmask of decoded fields, and both low bits must be set. For example, seen =
        // 1 gives 1 & 3 = 1, which is not 3, so the missing-field exception is thrown.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, NfcFileSerializer.descriptor);
            // Never reached, because the call above always throws.
            throw null;
        }
        this.fileName = fileName;
        this.content = content;
    }
}
