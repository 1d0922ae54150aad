package unnamed;

public final class CompositeMessageInfoFactory implements yz1 {
  public final yz1[] factories;

  public CompositeMessageInfoFactory(yz1... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean b(Class cls) {
    // Only the first two factories are consulted. The array must hold at least two, and any
    // further entries are ignored.
    for (int i = 0; i < 2; i++) {
      if (this.factories[i].b(cls)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final uz1 a(Class cls) {
    // The first factory that accepts the class builds the result. If neither does, this throws.
    for (int i = 0; i < 2; i++) {
      yz1 factory = this.factories[i];
      if (factory.b(cls)) {
        return factory.a(cls);
      }
    }
    throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
  }
}
