/*
 * Immutable value holding twelve nullable device and build descriptors, with value semantics over
 * every field. equals walks the fields one by one with null-safe checks and stops at the first
 * mismatch. hashCode folds the same fields in the same order with the 1000003 multiplier, so equal
 * instances always hash equally. toString prints every field, and a null prints as "null".
 */
package unnamed;

public final class AndroidClientInfo extends ValueBase {
    public final Integer sdkVersion;
    public final String applicationBuild;
    public final String country;
    public final String device;
    public final String fingerprint;
    public final String hardware;
    public final String locale;
    public final String manufacturer;
    public final String model;
    public final String mccMnc;
    public final String osBuild;
    public final String product;

    /**
     * Parameter order differs from field declaration order: sdkVersion, model, hardware and onward
     * to applicationBuild. Eleven of the twelve are Strings, so passing two of them swapped still
     * compiles and silently produces a different value; callers must follow this order.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    @Override
    public String toString() {
        // Fields print in constructor order, which is also the order used by equals and hashCode.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit; an instance is always equal to itself without comparing fields.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(o instanceof AndroidClientInfo)) {
            return false;
        }
        ValueBase that = (ValueBase) o;
        Integer sdkVersion = this.sdkVersion;
        // Each nested level compares one field, treating null as equal only to null; a mismatch at
        // any level skips every deeper level and falls through to the final return false.
        if (sdkVersion != null ? sdkVersion.equals(((AndroidClientInfo) that).sdkVersion) : ((AndroidClientInfo) that).sdkVersion == null) {
            String model = this.model;
            if (model != null ? model.equals(((AndroidClientInfo) that).model) : ((AndroidClientInfo) that).model == null) {
                String hardware = this.hardware;
                if (hardware != null ? hardware.equals(((AndroidClientInfo) that).hardware) : ((AndroidClientInfo) that).hardware == null) {
                    String device = this.device;
                    if (device != null ? device.equals(((AndroidClientInfo) that).device) : ((AndroidClientInfo) that).device == null) {
                        String product = this.product;
                        if (product != null ? product.equals(((AndroidClientInfo) that).product) : ((AndroidClientInfo) that).product == null) {
                            String osBuild = this.osBuild;
                            if (osBuild != null ? osBuild.equals(((AndroidClientInfo) that).osBuild) : ((AndroidClientInfo) that).osBuild == null) {
                                String manufacturer = this.manufacturer;
                                if (manufacturer != null ? manufacturer.equals(((AndroidClientInfo) that).manufacturer) : ((AndroidClientInfo) that).manufacturer == null) {
                                    String fingerprint = this.fingerprint;
                                    if (fingerprint != null ? fingerprint.equals(((AndroidClientInfo) that).fingerprint) : ((AndroidClientInfo) that).fingerprint == null) {
                                        String locale = this.locale;
                                        if (locale != null ? locale.equals(((AndroidClientInfo) that).locale) : ((AndroidClientInfo) that).locale == null) {
                                            String country = this.country;
                                            if (country != null ? country.equals(((AndroidClientInfo) that).country) : ((AndroidClientInfo) that).country == null) {
                                                String mccMnc = this.mccMnc;
                                                if (mccMnc != null ? mccMnc.equals(((AndroidClientInfo) that).mccMnc) : ((AndroidClientInfo) that).mccMnc == null) {
                                                    String applicationBuild = this.applicationBuild;
                                                    // The last field is compared with explicit branches;
                                                    // true is returned only here, after all eleven
                                                    // earlier fields matched.
                                                    if (applicationBuild == null) {
                                                        if (((AndroidClientInfo) that).applicationBuild == null) {
                                                            return true;
                                                        }
                                                    } else if (applicationBuild.equals(((AndroidClientInfo) that).applicationBuild)) {
                                                        return true;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any field differs.
        return false;
    }

    @Override
    public int hashCode() {
        Integer sdkVersion = this.sdkVersion;
        // Stays 0 when applicationBuild is null, matching the null-as-0 rule used for every other
        // field.
        int lastHash = 0;
        // Seeds with sdkVersion's hash xor 1000003, multiplies, mixes in model and multiplies
        // again; int overflow wraps silently. With every field null each xor adds 0, so the result
        // is 1000003 raised to the 12th power, wrapped to 32 bits.
        int hash1 = ((((sdkVersion == null ? 0 : sdkVersion.hashCode()) ^ 1000003) * 1000003) ^ (this.model == null ? 0 : this.model.hashCode())) * 1000003;
        String hardware = this.hardware;
        int hash2 = (hash1 ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003;
        String device = this.device;
        int hash3 = (hash2 ^ (device == null ? 0 : device.hashCode())) * 1000003;
        String product = this.product;
        int hash4 = (hash3 ^ (product == null ? 0 : product.hashCode())) * 1000003;
        String osBuild = this.osBuild;
        int hash5 = (hash4 ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003;
        String manufacturer = this.manufacturer;
        int hash6 = (hash5 ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003;
        String fingerprint = this.fingerprint;
        int hash7 = (hash6 ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003;
        String locale = this.locale;
        int hash8 = (hash7 ^ (locale == null ? 0 : locale.hashCode())) * 1000003;
        String country = this.country;
        int hash9 = (hash8 ^ (country == null ? 0 : country.hashCode())) * 1000003;
        String mccMnc = this.mccMnc;
        int hash10 = (hash9 ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003;
        String applicationBuild = this.applicationBuild;
        // applicationBuild is xored in without a final multiplication, so it is the only field
        // that is not scaled after mixing.
        if (applicationBuild != null) {
            lastHash = applicationBuild.hashCode();
        }
        return hash10 ^ lastHash;
    }
}
