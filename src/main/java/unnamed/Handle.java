package unnamed;

/** A resource a composition holds, released when it leaves the composition. */
public interface Handle {
    void release();
}
