package unnamed;

/** Something that has a type. */
public interface Typed {
    CachedEntity getType();
}
