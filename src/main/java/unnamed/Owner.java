package unnamed;

/** A type with no wrapper left around it: a simple or a flexible type. */
public abstract class Owner extends CachedEntity {
}
