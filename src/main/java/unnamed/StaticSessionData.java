/*
 * Value holder grouping app, OS and device data for a session. Equality, hashing and text are
 * built from all three fields.
 */
package unnamed;

public final class StaticSessionData {
    public final AppData appData;
    public final OsData osData;
    public final StaticDeviceData deviceData;

    public StaticSessionData(AppData appData, OsData osData, StaticDeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof StaticSessionData) {
            StaticSessionData other = (StaticSessionData)obj;
            // All three fields are dereferenced directly here, so they must be non-null on this
            // object.
            return this.appData.equals(other.appData) && this.osData.equals(other.osData) && this.deviceData.equals(other.deviceData);
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, so the order appData,
        // osData, deviceData affects the result.
        return ((this.appData.hashCode() ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
    }

    public final String toString() {
        // String.valueOf prints null fields as null instead of throwing.
        return "StaticSessionData{appData=" + String.valueOf(this.appData) + ", osData=" + String.valueOf(this.osData) + ", deviceData=" + String.valueOf(this.deviceData) + "}";
    }
}
