package unnamed;

/** One argument of a type: a star, or a type with its variance (the members of TypeProjection). */
public interface TypeArgument extends TypeProjection {
}
