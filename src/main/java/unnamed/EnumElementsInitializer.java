/*
 * invoke returns size descriptors of object kind, one for each element name of the given
 * descriptor, each with no child elements and an empty builder block.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

/** Builds the element descriptors of an enum descriptor: one object descriptor per constant, named "name.constant". */
public final class EnumElementsInitializer implements Function0 {
    public final int size;
    public final String name;
    public final TupleType descriptor;

    public EnumElementsInitializer(int size, String name, TupleType descriptor) {
        this.size = size;
        this.name = name;
        this.descriptor = descriptor;
    }

    @Override
    public Object invoke() {
        // A size of zero gives an empty array.
        SerialDescriptor[] elements = new SerialDescriptor[this.size];
        for (int i = 0; i < this.size; i++) {
            // The serial name joins the enum name and the element name with a dot, so name Color
            // with element Red gives Color.Red.
            elements[i] = SerialDescriptorsKt.buildSerialDescriptor(this.name + '.' + this.descriptor.getElementName(i),
                    StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
        }
        return elements;
    }
}
