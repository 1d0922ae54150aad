/*
 * Single function object whose kind field selects among small serialization tasks on its payload:
 * setting annotations, declaring the three elements of a triple serializer, formatting one
 * descriptor element, or returning a stored callback. invoke dispatches on kind and casts both the
 * argument and the payload to the types that kind expects, so a mismatched pairing fails with
 * ClassCastException.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DescriptorBuilder extends Lambda implements Function1 {
    public final int kind;
    public final Object payload;

    public DescriptorBuilder(int i, Object obj) {
        super(1);
        this.kind = i;
        this.payload = obj;
    }

    /**
     * Kind 0 copies the holder's annotation list onto the class descriptor; every other kind is
     * treated as a triple serializer and declares first, second and third as required elements
     * with no annotations.
     */
    public final void buildDescriptor(ClassSerialDescriptorBuilder builder) {
        int i = this.kind;
        Object obj = this.payload;
        switch (i) {
            case 0:
                builder.setAnnotations((List) ((AnnotationHolder) obj).annotations);
                return;
            default:
                TripleSerializer codec = (TripleSerializer) obj;
                builder.element("first", codec.first.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("second", codec.second.getDescriptor(), CollectionsKt.emptyList(), false);
                builder.element("third", codec.third.getDescriptor(), CollectionsKt.emptyList(), false);
                return;
        }
    }

    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 renders element i of the payload descriptor as name: serialName, e.g. an
                // element x whose serial name is kotlin.Int gives x: kotlin.Int.
                int intValue = ((Number) obj).intValue();
                PluginGeneratedSerialDescriptor descriptor = (PluginGeneratedSerialDescriptor) obj2;
                return String.valueOf(descriptor.getElementName(intValue)) + ": " + descriptor.getElementDescriptor(intValue).getSerialName();
            case 2:
                // Kind 2 lands in the default branch of buildDescriptor, so its payload must be a
                // TripleSerializer.
                buildDescriptor((ClassSerialDescriptorBuilder) obj);
                return Unit.INSTANCE;
            default:
                // Any other kind rejects a null list argument, otherwise ignores it and returns
                // the payload as a callback.
                Intrinsics.checkNotNullParameter((List) obj, "");
                return (ResultCallback2) obj2;
        }
    }
}
