package unnamed;

/** Holds the state cell i set once its content is ready. */
public class WQ0 {
    public WD0 i;
}
