package unnamed;

@SerializableModel
public final class PersonFace {
    public static final PersonFaceCompanion Companion = new PersonFaceCompanion();
    public final FaceImage region;

    public PersonFace(int seenFields, FaceImage region) {
        // Bit 1 of seenFields marks region as decoded. Without it the constructor never returns
        // normally.
        if (1 != (seenFields & 1)) {
            SerializationChecks.throwMissingFields(seenFields, 1, PersonFaceSerializer.descriptor);
            throw null;
        }
        this.region = region;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersonFace)) {
            return false;
        }
        return Intrinsics.c(this.region, ((PersonFace) obj).region);
    }

    @Override
    public final int hashCode() {
        return this.region.hashCode();
    }

    @Override
    public final String toString() {
        return "PersonFace(region=" + this.region + ')';
    }
}
