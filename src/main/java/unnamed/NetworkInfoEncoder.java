/*
 * Encoder that writes a connection record into the encoder context as two named fields,
 * networkType and mobileSubtype; the field descriptors are created once and shared.
 */
package unnamed;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final NetworkInfoEncoder INSTANCE = new NetworkInfoEncoder();
    public static final FieldDescriptor networkTypeKey = FieldDescriptor.of("networkType");
    public static final FieldDescriptor mobileSubtypeKey = FieldDescriptor.of("mobileSubtype");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // The value must be the concrete NetworkConnectionInfo type; any other ConnectionInfo
        // subtype fails the cast with ClassCastException.
        NetworkConnectionInfo connectionInfoValue = (NetworkConnectionInfo) connectionInfo;
        NetworkType networkType = connectionInfoValue.networkType;
        // Fields are added in a fixed order, network type first.
        encoderContext.add(networkTypeKey, networkType);
        encoderContext.add(mobileSubtypeKey, connectionInfoValue.mobileSubtype);
    }
}
