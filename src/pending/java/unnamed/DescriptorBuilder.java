package unnamed;

import java.util.List;

public final class DescriptorBuilder extends LambdaBase implements DocumentImage {
    public final int kind;
    public final Object payload;

    public DescriptorBuilder(int i, Object obj) {
        super(1);
        this.kind = i;
        this.payload = obj;
    }

    public final void buildDescriptor(DescriptorSpec builder) {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                builder.annotations = (List) ((AnnotationHolder) obj).annotations;
                return;
            default:
                TripleCodec codec = (TripleCodec) obj;
                DescriptorSpec.element(builder, "first", codec.first.getDescriptor());
                DescriptorSpec.element(builder, "second", codec.second.getDescriptor());
                DescriptorSpec.element(builder, "third", codec.third.getDescriptor());
                return;
        }
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                buildDescriptor((DescriptorSpec) obj);
                return Unit.INSTANCE;
            case 1:
                int intValue = ((Number) obj).intValue();
                mj0 descriptor = (mj0) obj2;
                return String.valueOf(descriptor.e[intValue]) + ": " + descriptor.k(intValue).b();
            case 2:
                buildDescriptor((DescriptorSpec) obj);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((List) obj, "");
                return (ResultCallback2) obj2;
        }
    }
}
