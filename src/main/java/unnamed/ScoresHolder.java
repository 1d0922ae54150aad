package unnamed;

/** A pair of strings read back from a parcel (ParcelableFactory's default kind): first, then second. */
public final class ScoresHolder {
    public String first;
    public String second;
}
