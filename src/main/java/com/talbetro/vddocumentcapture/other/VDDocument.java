/*
 * Describes one recognisable document as plain mutable fields with setters, and getters for some
 * of them. Nothing is checked or defaulted beyond Java's own defaults, so the ID and name start
 * null and obverse starts false.
 */
package com.talbetro.vddocumentcapture.other;

import androidx.annotation.Keep;

/**
 * A document the capture SDK can recognise, as handed to the integrator: ID, name, legacy type,
 * travel format, group and which sides it has.
 */
@Keep
public class VDDocument {
    private String id;
    private String name;
    private VDEnums.VDDocumentType documentEnum;
    private VDEnums.VDDocumentTypeTravel documentType;
    private VDGroup group;
    private boolean obverse;
    private Boolean reverse;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VDEnums.VDDocumentType getDocumentEnum() {
        return documentEnum;
    }

    public void setDocumentEnum(VDEnums.VDDocumentType documentEnum) {
        this.documentEnum = documentEnum;
    }

    public void setDocumentType(VDEnums.VDDocumentTypeTravel documentType) {
        this.documentType = documentType;
    }

    public void setGroup(VDGroup group) {
        this.group = group;
    }

    public void setObverse(boolean obverse) {
        this.obverse = obverse;
    }

    /**
     * Returns a boxed Boolean, unlike obverse. It is null until setReverse is called, and unboxing
     * that null into a boolean throws a NullPointerException.
     */
    public Boolean hasReverse() {
        return reverse;
    }

    public void setReverse(Boolean reverse) {
        this.reverse = reverse;
    }
}
