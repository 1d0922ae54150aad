package unnamed;

/** A type that can be described (AbstractBase). */
public interface Describable {
}
