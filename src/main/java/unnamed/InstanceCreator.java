package unnamed;

/** Makes new instances of messages; the lite runtime's own, the full runtime's a subclass. */
public class InstanceCreator {
}
