package unnamed;

/** A type with no wrapper left around it: a simple or a flexible type. */
public abstract class Owner extends CachedEntity {

    /** This type refined by the given type refiner. */
    public abstract Owner refineUnwrapped(ResultMapper kotlinTypeRefiner);
}
