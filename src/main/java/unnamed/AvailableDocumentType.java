/*
 * Holds the details of one available document type and carries them across Android Parcels. It
 * stores six strings (country, descriptions, size, id, type) and four lists. equals, hashCode and
 * toString all cover the same ten fields, so instances with equal fields act as the same key in
 * maps and sets. writeToParcel sets the write order that any reader of the Parcel must follow.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableDocumentType implements Parcelable {
    /**
     * CREATOR is the object Android's Parcelable mechanism uses to rebuild instances; here it is a
     * ParcelableFactory built with 5.
     */
    public static final Parcelable.Creator<AvailableDocumentType> CREATOR = new ParcelableFactory(5);
    public final String country;

    public final String shortDescription;
    public final String size;
    /**
     * The lists are raw List types, and the constructor keeps the caller's references, so later
     * changes to a passed list show up here and in equals and hashCode. groupIds,
     * requiredDocumentSides and geographicalAreas must hold strings for writeStringList, and
     * versions must hold Number values.
     */
    public final List groupIds;
    public final List requiredDocumentSides;
    public final String description;
    public final String documentId;
    public final String documentType;
    public final List geographicalAreas;
    public final List versions;



    /**
     * Each argument goes through Intrinsics.checkNotNullParameter under its parameter name. For several fields that name
     * differs from the field name, e.g. groupId is stored as groupIds.
     */
    public AvailableDocumentType(String country, String shortDescription, String size, List groupId, List requiredDocumentSides, String description, String id, String type, List geographicalArea, List version) {
        // Every check runs before any assignment, so a null argument fails before any field is
        // set.
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(shortDescription, "shortDescription");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(requiredDocumentSides, "requiredDocumentSides");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(geographicalArea, "geographicalArea");
        Intrinsics.checkNotNullParameter(version, "version");
        this.country = country;
        this.shortDescription = shortDescription;
        this.size = size;
        this.groupIds = groupId;
        this.requiredDocumentSides = requiredDocumentSides;
        this.description = description;
        this.documentId = id;
        this.documentType = type;
        this.geographicalAreas = geographicalArea;
        this.versions = version;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 tells the Parcel framework the contents hold no file descriptors.
        return 0;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof is also false for null, so equals(null) returns false.
        if (!(obj instanceof AvailableDocumentType)) {
            return false;
        }
        AvailableDocumentType other = (AvailableDocumentType) obj;
        // Fields are compared in declaration order with null-tolerant Intrinsics.areEqual, and the
        // first mismatch returns false. Lists compare with List.equals, so element order matters.
        if (!Intrinsics.areEqual(this.country, other.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDescription, other.shortDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, other.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groupIds, other.groupIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.requiredDocumentSides, other.requiredDocumentSides)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentId, other.documentId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.documentType, other.documentType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.geographicalAreas, other.geographicalAreas)) {
            return false;
        }
        if (Intrinsics.areEqual(this.versions, other.versions)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The calls nest in reverse declaration order. country.hashCode() times 31 seeds the
        // innermost HashUtil.combine with shortDescription, each outer call adds the next field
        // with 31, and versions' hash is added last, outside every call. Any field added here must
        // also be compared in equals, or equal objects could get different hashes.
        return this.versions.hashCode() + MessageBuilderUtil.combine(this.geographicalAreas, HashUtil.combine(this.documentType, HashUtil.combine(this.documentId, HashUtil.combine(this.description, MessageBuilderUtil.combine(this.requiredDocumentSides, MessageBuilderUtil.combine(this.groupIds, HashUtil.combine(this.size, HashUtil.combine(this.shortDescription, this.country.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The labels use the constructor parameter names (groupId, id, type, geographicalArea,
        // version) rather than the field names.
        StringBuilder sb = new StringBuilder("VDAvailableType(country=");
        sb.append(this.country);
        sb.append(", shortDescription=");
        sb.append(this.shortDescription);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", groupId=");
        sb.append(this.groupIds);
        sb.append(", requiredDocumentSides=");
        sb.append(this.requiredDocumentSides);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", id=");
        sb.append(this.documentId);
        sb.append(", type=");
        sb.append(this.documentType);
        sb.append(", geographicalArea=");
        sb.append(this.geographicalAreas);
        sb.append(", version=");
        sb.append(this.versions);
        sb.append(')');
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order is three strings, two string lists, three strings, one string list, then
        // versions. A reader must consume the fields in exactly this order.
        out.writeString(this.country);
        out.writeString(this.shortDescription);
        out.writeString(this.size);
        out.writeStringList(this.groupIds);
        out.writeStringList(this.requiredDocumentSides);
        out.writeString(this.description);
        out.writeString(this.documentId);
        out.writeString(this.documentType);
        out.writeStringList(this.geographicalAreas);
        List list = this.versions;
        // versions is written as its size followed by each element's int value, so [2, 5] writes
        // 2, 2, 5. Each element is cast to Number, so a non-Number element throws
        // ClassCastException, and intValue truncates wider values such as a Long.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            out.writeInt(((Number) it.next()).intValue());
        }
    }
}
