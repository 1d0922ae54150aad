package unnamed;

/**
 * A validation as the backend returns it (serial name
 * com.zenratro.communication.endpoints.retrievevalidation.ValidationData): when it was created, its
 * contextual data, the document's id and type, its service mode and state; every element is optional.
 */
public final class ValidationData {
    /** Its companion: kotlinx-serialization finds ValidationData's serializer through serializer(). */
    public static final SerializerHolder3 Companion = new SerializerHolder3();
    public final String createdAt;
    public final ContextualData data;
    public final String documentId;
    public final String documentType;
    public final String extra;
    public final String serviceMode;
    public final String state;

    /** Deserialization path: an absent element (its bit clear in seen) stays null. */
    public ValidationData(int seen, String createdAt, ContextualData data, String documentId, String documentType, String extra, String serviceMode, String state) {
        this.createdAt = createdAt;
        this.data = data;
        this.documentId = documentId;
        this.documentType = documentType;
        this.extra = extra;
        this.serviceMode = serviceMode;
        this.state = state;
    }
}
