package unnamed;

/** Maps a serialized enum number to its constant (null when unknown). */
public interface Lookup {
    Sized mapFlags(int flags);
}
