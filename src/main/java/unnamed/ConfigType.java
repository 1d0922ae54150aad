package unnamed;

/** Kind of client a logging configuration is for: a thick (bundled) or a thin (downloaded) one. */
public enum ConfigType {
    TYPE_THICK,
    TYPE_THIN
}
