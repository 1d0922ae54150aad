package com.talbetro.vddocumentcapture.other;

import androidx.annotation.Keep;

/**
 * The group (issuing country) a document belongs to, by the ISO code that starts its document ID.
 */
@Keep
public final class VDGroup {
    private final String isoCode;

    private VDGroup(String isoCode) {
        this.isoCode = isoCode;
    }

    /** The group of the given ISO code; null stands for a document without a group. */
    public static VDGroup VDGroupFromIsoCode(String isoCode) {
        return new VDGroup(isoCode);
    }
}
