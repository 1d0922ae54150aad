package unnamed;

/**
 * Detection modes. A request's algorithm: callers branch on the ordinal, 1 selects the cascade (XML)
 * detector, 2 the template detector, anything else the rectangle detector. The MODE_* values are the
 * face-detection performance modes of ProtoSettings.
 */
public enum DetectionMode {
    NONE,
    XML,
    TEMPLATE,
    RECTANGLE,
    MODE_UNKNOWN,
    MODE_ACCURATE,
    MODE_FAST,
    MODE_SELFIE
}
