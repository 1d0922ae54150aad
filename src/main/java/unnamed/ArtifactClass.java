package unnamed;

/** What a captured image shows, as recorded in its capture metadata: a document side or a selfie. */
public enum ArtifactClass {
    DOCUMENT_OBVERSE,
    DOCUMENT_REVERSE,
    SELFIE
}
