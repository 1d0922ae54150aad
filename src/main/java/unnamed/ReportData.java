/*
 * Holds the fields of one crash report, each set once in the constructor. Nothing is validated, so
 * null strings or parts are kept as given.
 */
package unnamed;

/** Fields of a crash report: SDK and build versions, platform, installation id and the attached parts. */
public final class ReportData extends Report {
    public final String sdkVersion;
    public final String generatorType;
    public final int platform;
    public final String installationUuid;
    public final String buildVersion;
    public final String displayVersion;
    /**
     * These three fields are typed Object, so readers must cast them back to the types that were
     * stored.
     */
    public final Object session;
    public final Object ndkPayload;
    public final Object appExitInfo;

    public ReportData(String sdkVersion, String generatorType, int platform, String installationUuid, String buildVersion,
            String displayVersion, Object session, Object ndkPayload, Object appExitInfo) {
        this.sdkVersion = sdkVersion;
        this.generatorType = generatorType;
        this.platform = platform;
        this.installationUuid = installationUuid;
        this.buildVersion = buildVersion;
        this.displayVersion = displayVersion;
        this.session = session;
        this.ndkPayload = ndkPayload;
        this.appExitInfo = appExitInfo;
    }
}
