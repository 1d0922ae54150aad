package unnamed;

/** Marks a simple type that is definitely not null (T & Any). */
public interface DefinitelyNotNullMarker extends ResolvedType {
}
