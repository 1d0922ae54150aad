package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The backend's answer with the document types it offers: items, each an AvailableDocumentType. */
public final class AvailableTypesResponsePayload {
    /** Serializer of each element: element 0, items, is a list of AvailableDocumentType. */
    public static final KSerializer[] childSerializers = {BuiltinSerializersKt.ListSerializer(AvailableDocumentTypeSerializer.INSTANCE)};

    public final List items;

    /** seen has bit 1 set when items was read; items is required. */
    public AvailableTypesResponsePayload(int seen, List items) {
        if ((seen & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, AvailableTypesResponsePayloadSerializer.descriptor);
            throw null;
        }
        this.items = items;
    }
}
