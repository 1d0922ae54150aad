/*
 * Combines registries and answers with the first of the first two that has a provider for a class.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements ClassRegistry {
  public final ClassRegistry[] factories;

  public CompositeMessageInfoFactory(ClassRegistry... factories) {
    this.factories = factories;
  }

  @Override
  public final boolean hasProvider(Class cls) {
    // Only indices 0 and 1 are read, so at least two registries must be passed, and any beyond two
    // are ignored.
    for (int i = 0; i < 2; i++) {
      if (this.factories[i].hasProvider(cls)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final SchemaInfo getProvider(Class cls) {
    for (int i = 0; i < 2; i++) {
      ClassRegistry factory = this.factories[i];
      if (factory.hasProvider(cls)) {
        return factory.getProvider(cls);
      }
    }
    // Reached when neither of the two registries reports a provider.
    throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
  }
}
