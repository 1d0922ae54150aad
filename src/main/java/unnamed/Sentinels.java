package unnamed;

/** Marker values: EMPTY stands for "no value yet". */
public final class Sentinels {
    public static final Object EMPTY = new Object();

    private Sentinels() {
    }
}
