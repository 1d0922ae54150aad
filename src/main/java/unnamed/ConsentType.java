package unnamed;

/** A kind of storage the user consents to, by its key in consent bundles. */
public enum ConsentType {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage");

    public final String key;

    ConsentType(String key) {
        this.key = key;
    }
}
