package unnamed;

/** SDK that produced a captured artifact, as named in its metadata "agent" record. */
public enum AgentType {
    SDK_DOCUMENT_CAPTURE("sdk-document-capture"),
    SDK_PHOTO_SELFIE_CAPTURE("sdk-photo-selfie-capture"),
    SDK_SELFIE_ALIVE_CAPTURE("sdk-selfie-alive-capture");

    /** Name written into the metadata. */
    public final String value;

    AgentType(String value) {
        this.value = value;
    }
}
