package unnamed;

public abstract class PropertyNames
{
    /**
     * This holds the five short keys in the order they are passed to FieldDescriptor.of.
     */
    public static final FieldDescriptor PROPERTY_NAMES = FieldDescriptor.of("nm", "p", "s", "r", "hd");
}
