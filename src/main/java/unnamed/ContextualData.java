/*
 * Immutable carrier of optional device, network, locale and user strings sent with a validation.
 * Its only constructor assigns each string argument to the same-named final field, with no checks,
 * trimming or defaults, so every field holds exactly what the caller passed.
 */
package unnamed;

/**
 * Device and user context sent with a validation (serial name
 * com.zenratro.communication.endpoints.retrievevalidation.ContextualData); every field is optional.
 */
public final class ContextualData {
    public final String IP;
    public final String OSName;
    public final String OSVersion;
    public final String countryCode;
    public final String deviceModel;
    /**
     * Sizes are plain strings, so whatever unit or format the sender chose is stored unchanged and
     * never parsed here.
     */
    public final String deviceRamSize;
    public final String externalStorageSize;
    public final String internalStorageSize;
    public final String language;
    public final String localization;
    public final String networkConnectionType;
    public final String networkOperator;
    /**
     * Kept as text rather than a boolean, like the terms-of-use field below, so any wording the
     * sender uses is stored as is.
     */
    public final String nfcSupports;
    public final String termsOfUseAcceptance;
    public final String user;
    public final String serviceUsername;
    public final String validasVersion;
    /**
     * The five Wi-Fi fields are separate strings; nothing in this class checks that they come from
     * one network reading.
     */
    public final String wifiBSSID;
    public final String wifiRssi;
    public final String wifiSSID;
    public final String wifiSignalLevel;
    public final String wifiState;

    /** Deserialization path: every element is optional, so an absent one (its bit clear in seen) stays null. */
    public ContextualData(int seen, String IP, String OSName, String OSVersion, String countryCode, String deviceModel, String deviceRamSize, String externalStorageSize, String internalStorageSize, String language, String localization, String networkConnectionType, String networkOperator, String nfcSupports, String termsOfUseAcceptance, String user, String serviceUsername, String validasVersion, String wifiBSSID, String wifiRssi, String wifiSSID, String wifiSignalLevel, String wifiState) {
        // Arguments map to fields strictly by position; since all twenty-two are Strings, swapping
        // two of them still compiles and silently misfiles the values.
        this.IP = IP;
        this.OSName = OSName;
        this.OSVersion = OSVersion;
        this.countryCode = countryCode;
        this.deviceModel = deviceModel;
        this.deviceRamSize = deviceRamSize;
        this.externalStorageSize = externalStorageSize;
        this.internalStorageSize = internalStorageSize;
        this.language = language;
        this.localization = localization;
        this.networkConnectionType = networkConnectionType;
        this.networkOperator = networkOperator;
        this.nfcSupports = nfcSupports;
        this.termsOfUseAcceptance = termsOfUseAcceptance;
        this.user = user;
        this.serviceUsername = serviceUsername;
        this.validasVersion = validasVersion;
        this.wifiBSSID = wifiBSSID;
        this.wifiRssi = wifiRssi;
        this.wifiSSID = wifiSSID;
        this.wifiSignalLevel = wifiSignalLevel;
        this.wifiState = wifiState;
    }
}
