package unnamed;

/** Turns one loaded resource into another (e.g. a bitmap into encoded bytes). */
public interface Transcoder {
    ResourceHandle transcode(ResourceHandle resource, TranscodeOptions options);
}
