package unnamed;

/** Undoes what an effect registered in map for state. */
public interface Disposer {
    void dispose(MutableState state, java.util.Map map);
}
