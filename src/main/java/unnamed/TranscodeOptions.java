package unnamed;

/** Options of a transcoding request. */
public interface TranscodeOptions {
}
