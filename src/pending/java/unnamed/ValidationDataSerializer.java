package unnamed;

/**
 * Serializador/deserializador para a classe {@link ValidationData}.
 */
public final class ValidationDataSerializer implements vM {

    public static final ValidationDataSerializer INSTANCE = new ValidationDataSerializer();

    public static final mj0 descriptor;
    static {
        // Descritor com os sete campos, todos opcionais
        mj0 d = new mj0(
                "com.zenratro.communication.endpoints.retrievevalidation.ValidationData",
                INSTANCE,
                7
        );
        d.m("createdAt", true);
        d.m("data", true);
        d.m("documentId", true);
        d.m("documentType", true);
        d.m("", true);
        d.m("serviceMode", true);
        d.m("state", true);
        descriptor = d;
    }

    @Override
    public final ty0 a() {
        return descriptor;
    }

    @Override
    public final Object b(iv decoder) {
        kj0.g(decoder, "decoder");
        mj0 desc = descriptor;
        cp input = decoder.c(desc);
        String createdAt = null;
        ValidationDataContent data = null;
        String documentId = null;
        String documentType = null;
        String extra = null;
        String serviceMode = null;
        String state = null;
        int presentFields = 0;
        boolean continueDecoding = true;

        while ( continueDecoding) {
            int field = input.k(desc);
            switch (field) {
                case -1:
                    continueDecoding = false;
                    continue;
                case 0: createdAt = (String) input.B(desc, 0, UE0.a, createdAt); presentFields |= 1;  break;
                case 1: data = (ValidationDataContent) input.B(desc, 1, ValidationDataContentSerializer.INSTANCE, data);    presentFields |= 2;  break;
                case 2: documentId = (String) input.B(desc, 2, UE0.a, documentId); presentFields |= 4;  break;
                case 3: documentType = (String) input.B(desc, 3, UE0.a, documentType); presentFields |= 8;  break;
                case 4: extra = (String) input.B(desc, 4, UE0.a, extra); presentFields |= 16; break;
                case 5: serviceMode = (String) input.B(desc, 5, UE0.a, serviceMode); presentFields |= 32; break;
                case 6: state = (String) input.B(desc, 6, UE0.a, state); presentFields |= 64; break;
                default: throw new iN0(field);
            }
        }
        input.a(desc);
        return new ValidationData(presentFields, createdAt, data, documentId, documentType, extra, serviceMode, state);
    }

    @Override
    public final fY[] c() {
        return new fY[]{
                cp1.j(UE0.a),
                cp1.j(ValidationDataContentSerializer.INSTANCE),
                cp1.j(UE0.a),
                cp1.j(UE0.a),
                cp1.j(UE0.a),
                cp1.j(UE0.a),
                cp1.j(UE0.a)
        };
    }

    @Override
    public final void d(nD encoder, Object value) {
        ValidationData obj = (ValidationData) value;
        kj0.g(encoder, "encoder");
        kj0.g(obj, "value");
        mj0 desc = descriptor;
        dp output = encoder.c(desc);

        // Cada campo é escrito se o encoder exigir valores padrão ou se não for nulo
        if (output.e(desc) || obj.createdAt != null) {
            output.n(desc, 0, UE0.a, obj.createdAt);
        }
        if (output.e(desc) || obj.data != null) {
            output.n(desc, 1, ValidationDataContentSerializer.INSTANCE, obj.data);
        }
        if (output.e(desc) || obj.documentId != null) {
            output.n(desc, 2, UE0.a, obj.documentId);
        }
        if (output.e(desc) || obj.documentType != null) {
            output.n(desc, 3, UE0.a, obj.documentType);
        }
        if (output.e(desc) || obj.extra != null) {
            output.n(desc, 4, UE0.a, obj.extra);
        }
        if (output.e(desc) || obj.serviceMode != null) {
            output.n(desc, 5, UE0.a, obj.serviceMode);
        }
        if (output.e(desc) || obj.state != null) {
            output.n(desc, 6, UE0.a, obj.state);
        }

        output.a(desc);
    }
}
