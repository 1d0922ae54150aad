/*
 * Protobuf-lite style message with two string fields and a bit field. A single shared
 * DEFAULT_INSTANCE is created and registered with GeneratedMessageLite2 when the class
 * initializes. Per-code answers to the base class come from dynamicMethod.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageLite2 {
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField;

    static {
        ProtoConfig protoConfig = new ProtoConfig();
        DEFAULT_INSTANCE = protoConfig;
        GeneratedMessageLite2.registerDefaultInstance(ProtoConfig.class, protoConfig);
    }

    public static ProtoConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(GeneratedMessageLite2 generatedMessageLite2, int i) {
        // The code is shifted down by one before matching. Code 1 gives byte 1, 3 gives a
        // RawMessageInfo, 4 a new ProtoConfig, 5 a MethodValue and 6 DEFAULT_INSTANCE; any other
        // code gives null. For example, 2 becomes 1 and falls through to null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return DEFAULT_INSTANCE;
                    }
                    return new MethodValue(24, null);
                }
                return new ProtoConfig();
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
        }
        return (byte) 1;
    }

    private String label_ = "";
    private String version_ = "";
}
