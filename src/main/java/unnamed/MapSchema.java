package unnamed;

/** Schema of protobuf map fields; the lite runtime uses this one, the full runtime loads its own subclass by name. */
public class MapSchema {
}
