/*
 * Immutable snapshot of six device readings with value equality: equals compares all six fields,
 * hashCode mixes them, and toString prints them under the label Device.
 */
package unnamed;

public final class DeviceData extends DeviceBase {
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceData(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any DeviceBase passes the type check and is then cast to DeviceData, so the comparison
        // reads the other object's fields directly. batteryLevel is compared null-safely and the
        // rest with ==.
        if (obj instanceof DeviceBase) {
            DeviceBase deviceBase = (DeviceBase) obj;
            Double d = this.batteryLevel;
            if (d == null ? ((DeviceData) deviceBase).batteryLevel == null : d.equals(((DeviceData) deviceBase).batteryLevel)) {
                if (this.batteryVelocity == ((DeviceData) deviceBase).batteryVelocity) {
                    DeviceData deviceData = (DeviceData) deviceBase;
                    if (this.proximityOn == deviceData.proximityOn && this.orientation == deviceData.orientation && this.ramUsed == deviceData.ramUsed && this.diskUsed == deviceData.diskUsed) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double d = this.batteryLevel;
        // A null batteryLevel hashes as 0. The chain starts from 1000003 xor that hash, multiplied
        // by 1000003.
        int hashCode = d == null ? 0 : d.hashCode();
        // Each further field is xored in and the running value multiplied by 1000003. The boolean
        // maps to 1231 or 1237, as Boolean.hashCode does, and int overflow wraps silently.
        int i = (((((((hashCode ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003;
        long j = this.ramUsed;
        long j2 = this.diskUsed;
        // Longs are folded to int by xoring their high and low halves, as Long.hashCode does. For
        // example, ramUsed 4294967297 (high 1, low 1) folds to 0.
        return ((i ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    @Override
    public final String toString() {
        // Prints the fields in declaration order; a null batteryLevel prints as null.
        StringBuilder sb = new StringBuilder("Device{batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", batteryVelocity=");
        sb.append(this.batteryVelocity);
        sb.append(", proximityOn=");
        sb.append(this.proximityOn);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", ramUsed=");
        sb.append(this.ramUsed);
        sb.append(", diskUsed=");
        sb.append(this.diskUsed);
        sb.append("}");
        return sb.toString();
    }
}
