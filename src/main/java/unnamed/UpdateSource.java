package unnamed;

/** Where an update's starting value comes from: the value held now (h), or the value its source gives (i). */
public final class UpdateSource {
    public final HeldValue h;
    public final ValueSource i;

    public UpdateSource(HeldValue h, ValueSource i) {
        this.h = h;
        this.i = i;
    }

    /** A value held as it was last set. */
    public static final class HeldValue {
        public float d;
    }

    /** A source asked for its current value. */
    public interface ValueSource {
        float e();
    }
}
