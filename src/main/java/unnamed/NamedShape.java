package unnamed;

/**
 * A function declaration (a callable member that is a function, not a property).
 */
public interface NamedShape extends Collectible {
}
