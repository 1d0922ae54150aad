package unnamed;

/** A pair of strings read back from a parcel (ParcelableFactory's default kind): first, then second. */
public final class ScoresHolder {
    public String first;
    public String second;

    /** The latest score maps of the session (biometry, document, summary scores...), as the backend reported them. */
    public static java.util.Map scores;
}
