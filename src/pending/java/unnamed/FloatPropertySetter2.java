package unnamed;

public final class FloatPropertySetter2 extends oZ implements zL {
    public static final FloatPropertySetter2 INSTANCE = new FloatPropertySetter2(2);

    public FloatPropertySetter2(int arity) {
        super(arity);
    }

    // Atribui o valor float ao alvo e o atualiza
    @Override
    public final Object s(Object receiver, Object value) {
        vh0 target = (vh0) receiver;
        float f = ((Number) value).floatValue();
        kj0.g(target, "$this$set");
        target.c = f;
        target.c();
        return bN0.a;
    }
}
