package unnamed;

/** What a cached drawing is built for (size, density, layout direction). */
public interface DrawParams {
}
