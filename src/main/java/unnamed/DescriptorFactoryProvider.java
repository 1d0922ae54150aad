package unnamed;

import java.nio.charset.Charset;

/**
 * Provides descriptor information for a message
 */
public final class DescriptorFactoryProvider implements SchemaProvider {
	public static final FallbackClassRegistry FALLBACK_FACTORY = new FallbackClassRegistry();
	public final ClassRegistry messageInfoFactory;

	public DescriptorFactoryProvider() {
		// The default registry is placed first, the loaded or fallback factory second.
		ClassRegistry[] factories = new ClassRegistry[2];
		factories[0] = MessageInfoFactory.INSTANCE;
		factories[1] = getMessageInfoFactory();
		CompositeMessageInfoFactory composite = new CompositeMessageInfoFactory(factories);
		Charset charset = Encodings.CHARSET;
		this.messageInfoFactory = composite;
	}

	/**
	 * Returns the descriptor based factory when it can be loaded, else the fallback factory.
	 */
	private static ClassRegistry getMessageInfoFactory() {
		// Loaded by name, so any exception, such as a missing class or method or a failed
		// invocation, yields FALLBACK_FACTORY.
		try {
			return (ClassRegistry) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory")
					.getDeclaredMethod("getInstance").invoke(null);
		} catch (Exception ex) {
			return FALLBACK_FACTORY;
		}
	}
}
