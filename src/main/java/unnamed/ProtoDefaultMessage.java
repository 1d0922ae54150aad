package unnamed;

public final class ProtoDefaultMessage extends ExtendableMessage {
	private static final ProtoDefaultMessage DEFAULT_INSTANCE;
	private byte memoizedIsInitialized;

	static {
		ProtoDefaultMessage defaultInstance = new ProtoDefaultMessage();
		DEFAULT_INSTANCE = defaultInstance;
		LiteMessage.registerDefaultInstance(ProtoDefaultMessage.class, defaultInstance);
	}

	public ProtoDefaultMessage() {
		extensions = ExtensionFields.EMPTY_SET;
		memoizedIsInitialized = 2;
	}

	public static ProtoDefaultMessage defaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static ProtoDefaultMessage getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	@Override
	public final Object dynamicMethod(LiteMessage method, int methodToInvoke) {
		switch (methodToInvoke - 1) {
			case 0:
				return memoizedIsInitialized;

			/** A new builder instance. */
			case 4:
				return new MethodValue();

			/** A new instance of the type. */
			case 3:
				return new ProtoDefaultMessage();

			/** Message metadata. */
			case 2:
				return new RawMessageInfo(
						DEFAULT_INSTANCE, "\u0003\0", null);

			/** The default instance. */
			case 5:
				return DEFAULT_INSTANCE;

			default:
				memoizedIsInitialized
						= (method == null) ? (byte) 0 : (byte) 1;
				return null;
		}
	}
}
