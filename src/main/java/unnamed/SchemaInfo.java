package unnamed;

/** The schema information that a ClassRegistry provides for a message class. */
public interface SchemaInfo {
}
