package unnamed;

/** A stub type: a simple type standing in for a type not inferred yet (builder inference). */
public abstract class StubTypeRef extends FilterDelegate {
}
