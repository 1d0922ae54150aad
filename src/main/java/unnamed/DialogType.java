package unnamed;

/** Kind of dialog a DialogBuilder2 builds. */
public enum DialogType {
    ALERT,
    PROGRESS
}
