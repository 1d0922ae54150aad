package unnamed;

/** Kinds of storage the user consents to for measurement. */
public enum ConsentStorageKind {
    AD_STORAGE,
    ANALYTICS_STORAGE
}
