package unnamed;

/** A cached typeface lookup result. */
public class TypefaceEntry {
}
