package unnamed;

/** Makes the schemas of message classes; SchemaRegistry loads the full runtime's one by name, else uses DescriptorFactoryProvider. */
public interface SchemaProvider {
}
