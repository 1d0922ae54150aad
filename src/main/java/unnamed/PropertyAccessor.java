package unnamed;

/** Access to a property through JVM members; names the property it reaches. */
public abstract class PropertyAccessor {
    public abstract String getPropertyName();
}
