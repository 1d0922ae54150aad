package unnamed;

public final class NfcFileSerializer implements Descriptable {
    public static final NfcFileSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        NfcFileSerializer nfcFileSerializer = new NfcFileSerializer();
        INSTANCE = nfcFileSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.nfcuploaddata.NfcFile", nfcFileSerializer, 2);
        pluginGeneratedSerialDescriptor.m("fileName", false);
        pluginGeneratedSerialDescriptor.m("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder2 decoder) {
        Intrinsics.g(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder composite = decoder.c(pluginGeneratedSerialDescriptor);
        String fileName = null;
        boolean reading = true;
        int seen = 0;
        String content = null;
        while (reading) {
            int k = composite.k(pluginGeneratedSerialDescriptor);
            if (k == -1) {
                reading = false;
            } else if (k == 0) {
                fileName = composite.p(pluginGeneratedSerialDescriptor, 0);
                seen |= 1;
            } else if (k == 1) {
                content = composite.p(pluginGeneratedSerialDescriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(k);
            }
        }
        composite.a(pluginGeneratedSerialDescriptor);
        return new NfcFile(seen, fileName, content);
    }

    @Override
    public final ResultCallback2[] childSerializers() {
        ResultCallback2[] serializers = new ResultCallback2[2];
        ResultCallback2 stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        NfcFile nfcFile = (NfcFile) obj;
        Intrinsics.g(encoder, "encoder");
        Intrinsics.g(nfcFile, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoderImpl compositeEncoderImpl = (CompositeEncoderImpl) encoder.c(pluginGeneratedSerialDescriptor);
        compositeEncoderImpl.z(pluginGeneratedSerialDescriptor, 0, nfcFile.fileName);
        compositeEncoderImpl.z(pluginGeneratedSerialDescriptor, 1, nfcFile.content);
        compositeEncoderImpl.a(pluginGeneratedSerialDescriptor);
    }
}
