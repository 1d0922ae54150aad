package unnamed;

/** A protocol message written through a SchemaWriter. */
public interface MessageLite {
}
