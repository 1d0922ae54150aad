package unnamed;

/** Kind of captured image, as named in its metadata "artifact" record. */
public enum ArtifactClass {
    DOCUMENT_OBVERSE("document-obverse"),
    DOCUMENT_REVERSE("document-reverse"),
    SELFIE("selfie");

    /** Name written into the metadata. */
    public final String value;

    ArtifactClass(String value) {
        this.value = value;
    }
}
