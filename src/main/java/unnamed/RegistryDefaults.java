/*
 * Shares one empty registry and one default registry, both created at class load.
 */
package unnamed;

public abstract class RegistryDefaults {
   public static final EmptyRegistryImpl emptyRegistry = new EmptyRegistryImpl();
   public static final DefaultRegistryImpl defaultRegistry = new DefaultRegistryImpl();
}
