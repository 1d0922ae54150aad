package unnamed;

/** Detection performance modes of ProtoSettings. */
public enum DetectionMode {
    MODE_UNKNOWN,
    MODE_ACCURATE,
    MODE_FAST,
    MODE_SELFIE
}
