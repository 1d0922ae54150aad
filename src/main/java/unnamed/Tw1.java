package unnamed;

/** Holds one px1 value. */
public class Tw1 {
    public final px1 value;

    public Tw1(px1 value) {
        this.value = value;
    }
}
