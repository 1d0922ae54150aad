/*
 * Value type pairing a network type with a mobile subtype, either of which may be null. equals,
 * hashCode and toString all use exactly these two fields and treat two nulls as equal.
 */
package unnamed;

public final class NetworkConnectionInfo extends ConnectionInfo {
    public final NetworkType networkType;
    public final MobileSubtype mobileSubtype;

    public NetworkConnectionInfo(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object object) {
        if(object == this) {
            return true;
        }
        if(!(object instanceof ConnectionInfo)) {
            return false;
        }
        NetworkType type = this.networkType;
        // Null-safe field comparison: two null networkTypes match. The subtype is compared the
        // same way, and only when the types match.
        if((type == null ? ((NetworkConnectionInfo)((ConnectionInfo)object)).networkType == null : type.equals(((NetworkConnectionInfo)((ConnectionInfo)object)).networkType))) {
            MobileSubtype subtype = this.mobileSubtype;
            if(subtype == null) {
                return ((NetworkConnectionInfo)((ConnectionInfo)object)).mobileSubtype == null;
            }
            return subtype.equals(((NetworkConnectionInfo)((ConnectionInfo)object)).mobileSubtype);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType type = this.networkType;
        int subtypeHash = 0;
        // A null field hashes as 0. Example: with both fields null the result is 0xF4243 *
        // 1000003, wrapping in int arithmetic, because the subtype part XORs in 0. Equal objects
        // therefore hash equal.
        int result = ((type == null ? 0 : type.hashCode()) ^ 0xF4243) * 1000003;
        MobileSubtype subtype = this.mobileSubtype;
        if(subtype != null) {
            subtypeHash = subtype.hashCode();
        }
        return result ^ subtypeHash;
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
