package unnamed;

/** Names one field of an encoded object. */
public class FieldDescriptor {
    public final String name;
    /** The field number given by its tag, 0 until set. */
    public int tag;

    public FieldDescriptor(String name) {
        this.name = name;
    }

    /** The descriptor of the field with this name. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + name + "}";
    }
}
