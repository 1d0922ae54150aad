package unnamed;

import java.util.List;

/**
 * Serializer for ScoresData with 22 elements. Indices 0..20 are lists read with the ScoresData.w
 * serializers, and index 21 is a nullable string.
 */
public final class ScoresDataSerializer implements GeneratedSerializer {
    public static final ScoresDataSerializer INSTANCE = new ScoresDataSerializer();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR;

    static {
        // The order of the m calls fixes the index used in b and d, and the count 22 must equal
        // the number of calls. These names are the keys in the encoded form, so renaming one
        // changes the format.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.zenratro.communication.endpoints.scores.ScoresData", INSTANCE, 22);
        // The second argument true marks the element optional, so decoding accepts input where its
        // key is missing.
        pluginGeneratedSerialDescriptor.m("documentScores", true);
        pluginGeneratedSerialDescriptor.m("biometryScores", true);
        pluginGeneratedSerialDescriptor.m("documentVsVideoScores", true);
        pluginGeneratedSerialDescriptor.m("notValidatedScores", true);
        pluginGeneratedSerialDescriptor.m("integrityScores", true);
        pluginGeneratedSerialDescriptor.m("summaryScores", true);
        pluginGeneratedSerialDescriptor.m("identityVerification", true);
        pluginGeneratedSerialDescriptor.m("documentScores2", true);
        pluginGeneratedSerialDescriptor.m("biometryScores2", true);
        pluginGeneratedSerialDescriptor.m("documentVsVideoScores2", true);
        pluginGeneratedSerialDescriptor.m("notValidatedScores2", true);
        pluginGeneratedSerialDescriptor.m("integrityScores2", true);
        pluginGeneratedSerialDescriptor.m("summaryScores2", true);
        pluginGeneratedSerialDescriptor.m("identityVerification2", true);
        pluginGeneratedSerialDescriptor.m("documentScores3", true);
        pluginGeneratedSerialDescriptor.m("biometryScores3", true);
        pluginGeneratedSerialDescriptor.m("documentVsVideoScores3", true);
        pluginGeneratedSerialDescriptor.m("notValidatedScores3", true);
        pluginGeneratedSerialDescriptor.m("integrityScores3", true);
        pluginGeneratedSerialDescriptor.m("summaryScores3", true);
        pluginGeneratedSerialDescriptor.m("identityVerification3", true);
        pluginGeneratedSerialDescriptor.m("identidasVersion", true);
        DESCRIPTOR = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor a() {
        return DESCRIPTOR;
    }

    @Override
    public final Object b(Decoder decoder) {
        Intrinsics.g(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeDecoder composite = decoder.c(descriptor);
        // ScoresData.w must have at least 21 entries, indexed the same way as the descriptor.
        KSerializer[] serializers = ScoresData.w;
        Object documentScores = null;
        Object biometryScores = null;
        Object documentVsVideoScores = null;
        Object notValidatedScores = null;
        Object integrityScores = null;
        Object summaryScores = null;
        Object identityVerification = null;
        Object documentScores2 = null;
        Object biometryScores2 = null;
        Object documentVsVideoScores2 = null;
        Object notValidatedScores2 = null;
        Object integrityScores2 = null;
        Object summaryScores2 = null;
        Object identityVerification2 = null;
        Object documentScores3 = null;
        Object biometryScores3 = null;
        Object documentVsVideoScores3 = null;
        Object notValidatedScores3 = null;
        Object integrityScores3 = null;
        Object summaryScores3 = null;
        Object identityVerification3 = null;
        Object identidasVersion = null;
        // Presence bitmask: bit n is set once element n is read. For example, reading only
        // elements 0 and 21 gives 1 | 2097152 = 2097153. The mask is passed to the ScoresData
        // constructor alongside the values.
        int i = 0;
        int reading = 1;
        while (reading != 0) {
            // k yields the next element index, or -1 once the structure ends.
            int k = composite.k(descriptor);
            switch (k) {
                case -1:
                    reading = 0;
                    break;
                case 0:
                    // The value read so far is passed back in, so a repeated key is decoded
                    // against it instead of failing.
                    documentScores = composite.v(descriptor, 0, serializers[0], documentScores);
                    i |= 1;
                    break;
                case 1:
                    biometryScores = composite.v(descriptor, 1, serializers[1], biometryScores);
                    i |= 2;
                    break;
                case 2:
                    documentVsVideoScores = composite.v(descriptor, 2, serializers[2], documentVsVideoScores);
                    i |= 4;
                    break;
                case 3:
                    notValidatedScores = composite.v(descriptor, 3, serializers[3], notValidatedScores);
                    i |= 8;
                    break;
                case 4:
                    integrityScores = composite.v(descriptor, 4, serializers[4], integrityScores);
                    i |= 16;
                    break;
                case 5:
                    summaryScores = composite.v(descriptor, 5, serializers[5], summaryScores);
                    i |= 32;
                    break;
                case 6:
                    identityVerification = composite.v(descriptor, 6, serializers[6], identityVerification);
                    i |= 64;
                    break;
                case 7:
                    documentScores2 = composite.v(descriptor, 7, serializers[7], documentScores2);
                    i |= 128;
                    break;
                case 8:
                    biometryScores2 = composite.v(descriptor, 8, serializers[8], biometryScores2);
                    i |= 256;
                    break;
                case 9:
                    documentVsVideoScores2 = composite.v(descriptor, 9, serializers[9], documentVsVideoScores2);
                    i |= 512;
                    break;
                case 10:
                    notValidatedScores2 = composite.v(descriptor, 10, serializers[10], notValidatedScores2);
                    i |= 1024;
                    break;
                case 11:
                    integrityScores2 = composite.v(descriptor, 11, serializers[11], integrityScores2);
                    i |= 2048;
                    break;
                case 12:
                    summaryScores2 = composite.v(descriptor, 12, serializers[12], summaryScores2);
                    i |= 4096;
                    break;
                case 13:
                    identityVerification2 = composite.v(descriptor, 13, serializers[13], identityVerification2);
                    i |= 8192;
                    break;
                case 14:
                    documentScores3 = composite.v(descriptor, 14, serializers[14], documentScores3);
                    i |= 16384;
                    break;
                case 15:
                    biometryScores3 = composite.v(descriptor, 15, serializers[15], biometryScores3);
                    i |= 32768;
                    break;
                case 16:
                    documentVsVideoScores3 = composite.v(descriptor, 16, serializers[16], documentVsVideoScores3);
                    i |= 65536;
                    break;
                case 17:
                    notValidatedScores3 = composite.v(descriptor, 17, serializers[17], notValidatedScores3);
                    i |= 131072;
                    break;
                case 18:
                    integrityScores3 = composite.v(descriptor, 18, serializers[18], integrityScores3);
                    i |= 262144;
                    break;
                case 19:
                    summaryScores3 = composite.v(descriptor, 19, serializers[19], summaryScores3);
                    i |= 524288;
                    break;
                case 20:
                    identityVerification3 = composite.v(descriptor, 20, serializers[20], identityVerification3);
                    i |= 1048576;
                    break;
                case 21:
                    // The only nullable element: the decoded string may be null.
                    identidasVersion = composite.B(descriptor, 21, StringSerializer.INSTANCE, identidasVersion);
                    i |= 2097152;
                    break;
                default:
                    // Any index outside 0..21 aborts decoding.
                    throw new UnknownFieldException(k);
            }
        }
        // Ends the structure. It must run after the loop and before the result is built.
        composite.a(descriptor);
        // Elements never read are still null here. Every slot except the last is cast to List.
        return new ScoresData(i, (List) documentScores, (List) biometryScores, (List) documentVsVideoScores, (List) notValidatedScores, (List) integrityScores, (List) summaryScores, (List) identityVerification, (List) documentScores2, (List) biometryScores2, (List) documentVsVideoScores2, (List) notValidatedScores2, (List) integrityScores2,
                (List) summaryScores2, (List) identityVerification2, (List) documentScores3, (List) biometryScores3, (List) documentVsVideoScores3, (List) notValidatedScores3, (List) integrityScores3, (List) summaryScores3, (List) identityVerification3, (String) identidasVersion);
    }

    @Override
    public final KSerializer[] c() {
        // Child serializers in descriptor order. Element 21 uses StringSerializer passed through
        // cp1.j instead of a ScoresData.w entry.
        KSerializer[] serializers = ScoresData.w;
        return new KSerializer[]{serializers[0], serializers[1], serializers[2], serializers[3], serializers[4], serializers[5], serializers[6], serializers[7],
                serializers[8], serializers[9], serializers[10], serializers[11], serializers[12], serializers[13], serializers[14], serializers[15], serializers[16],
                serializers[17], serializers[18], serializers[19], serializers[20], cp1.j(StringSerializer.INSTANCE)};
    }

    @Override
    public final void d(Encoder encoder, Object obj) {
        // Anything other than a ScoresData fails with ClassCastException.
        ScoresData scoresData = (ScoresData) obj;
        Intrinsics.g(encoder, "encoder");
        Intrinsics.g(scoresData, "value");
        PluginGeneratedSerialDescriptor descriptor = DESCRIPTOR;
        CompositeEncoder composite = encoder.c(descriptor);
        ScoresDataCompanion companion = ScoresData.Companion;
        // Lists equal to the empty default are skipped unless the format asks for defaults.
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.a, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 0, ScoresData.w[0], scoresData.a);
        }
        // The same rule applies to every list. Comparison uses equals, so any empty list is
        // skipped, not only the EmptyList.a instance. A null list is not equal to it and is
        // written.
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.b, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 1, ScoresData.w[1], scoresData.b);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.c, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 2, ScoresData.w[2], scoresData.c);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.d, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 3, ScoresData.w[3], scoresData.d);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.e, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 4, ScoresData.w[4], scoresData.e);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.f, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 5, ScoresData.w[5], scoresData.f);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.g, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 6, ScoresData.w[6], scoresData.g);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.h, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 7, ScoresData.w[7], scoresData.h);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.i, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 8, ScoresData.w[8], scoresData.i);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.j, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 9, ScoresData.w[9], scoresData.j);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.k, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 10, ScoresData.w[10], scoresData.k);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.l, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 11, ScoresData.w[11], scoresData.l);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.m, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 12, ScoresData.w[12], scoresData.m);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.n, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 13, ScoresData.w[13], scoresData.n);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.o, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 14, ScoresData.w[14], scoresData.o);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.p, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 15, ScoresData.w[15], scoresData.p);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.q, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 16, ScoresData.w[16], scoresData.q);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.r, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 17, ScoresData.w[17], scoresData.r);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.s, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 18, ScoresData.w[18], scoresData.s);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.t, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 19, ScoresData.w[19], scoresData.t);
        }
        if (composite.e(descriptor) || !Intrinsics.c(scoresData.u, EmptyList.a)) {
            ((fc1) composite).y(descriptor, 20, ScoresData.w[20], scoresData.u);
        }
        // The string is skipped when null unless the format encodes defaults.
        if (composite.e(descriptor) || scoresData.v != null) {
            composite.n(descriptor, 21, StringSerializer.INSTANCE, scoresData.v);
        }
        // Closes the structure opened by encoder.c.
        composite.a(descriptor);
    }
}
