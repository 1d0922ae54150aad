package unnamed;

/** A subcomposition slot; d marks it for recomposition. */
public class TZ {
    public boolean d;
}
