package unnamed;

/** A field descriptor made by name for encoders that keep their descriptors in static fields. */
public class DescriptorPool extends FieldDescriptor {
    public DescriptorPool(String name) {
        super(name);
    }

    /** The descriptor of the field with this name. */
    public static DescriptorPool of(String name) {
        return new DescriptorPool(name);
    }
}
