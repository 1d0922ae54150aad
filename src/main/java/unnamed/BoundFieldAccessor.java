/*
 * Reads one reflected field on a receiver fixed at construction. It acts as a FieldCaller whose
 * invoke uses the arguments only for ArgumentChecker's check.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class BoundFieldAccessor extends FieldCaller implements BoundCaller {
    public final Object receiver;

    public BoundFieldAccessor(Field field, Object receiver) {
        super(field, false);
        Intrinsics.checkNotNullParameter(field, "field");
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        ArgumentChecker.checkArguments(this, args);
        // Field.get ignores the receiver for a static field. An inaccessible field raises
        // IllegalAccessException to the caller.
        return ((Field)this.member).get(this.receiver);
    }
}
