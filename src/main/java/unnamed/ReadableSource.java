package unnamed;

/** Marker type of sources that a Reader reads from. */
public interface ReadableSource {
}
