package unnamed;

/** One argument of a type: a star, or a type with its variance. */
public interface TypeArgument {
    boolean isStarProjection();

    Variance getProjectionKind();

    CachedEntity getType();
}
