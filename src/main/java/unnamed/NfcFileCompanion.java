package unnamed;

import kotlinx.serialization.KSerializer;

/** NfcFile's companion: kotlinx-serialization finds NfcFile's serializer through serializer(). */
public final class NfcFileCompanion {
    public final KSerializer serializer() {
        return NfcFileSerializer.INSTANCE;
    }
}
