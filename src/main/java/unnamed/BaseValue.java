package unnamed;

/** Common supertype of wrapped values; declares no members of its own. */
public abstract class BaseValue {
}
