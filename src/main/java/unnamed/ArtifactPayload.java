package unnamed;

/** Image bytes of one artifact together with its class, on their way to metadata embedding. */
public final class ArtifactPayload {
    /** The encoded image (a byte[]). */
    public final Object data;
    public final ArtifactClass artifactClass;
    /** Whether the integrity record written into the metadata is also the one the payload is built with. */
    public final boolean reuseIntegrity;

    public ArtifactPayload(byte[] data, ArtifactClass artifactClass) {
        this.data = data;
        this.artifactClass = artifactClass;
        this.reuseIntegrity = true;
    }
}
