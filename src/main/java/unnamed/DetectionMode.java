package unnamed;

/**
 * Detection algorithm a request asks for. Callers branch on the ordinal: 1 selects the cascade
 * (XML) detector, 2 the template detector, anything else the rectangle detector.
 */
public enum DetectionMode {
    NONE,
    XML,
    TEMPLATE,
    RECTANGLE
}
