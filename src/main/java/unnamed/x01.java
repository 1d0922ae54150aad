package unnamed;

/** Kinds of storage the user consents to for measurement. */
public enum x01 {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
