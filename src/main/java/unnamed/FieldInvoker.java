/*
 * Reads a reflected field as a callable, choosing receiver-checked or plain access by the kind it
 * was built with.
 */
package unnamed;

import java.lang.reflect.Field;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class FieldInvoker extends FieldCaller
{
    public final int kind;
    
    public FieldInvoker(final Field field, final int kind) {
        // The superclass receives kind != 2, so kind 2 passes false and every other kind passes
        // true.
        super(field, kind != 2);
        this.kind = kind;
        Intrinsics.checkNotNullParameter(field, "field");
    }
    
    @Override
    public final Object invoke(final Object[] array) throws IllegalAccessException {
        switch (this.kind) {
            default: {
                ArgumentChecker.checkArguments(this, array);
                // A null receiver is passed when instanceClass is null, so array[0] is read only
                // when a receiver class is set.
                return ((Field) this.member).get(this.instanceClass != null ? array[0] : null);
            }
            case 1: {
                Intrinsics.checkNotNullParameter(array, "args");
                ArgumentChecker.checkArguments(this, array);
                this.checkReceiver(ArraysKt.firstOrNull(array));
                return ((Field) this.member).get(array[0]);
            }
        }
    }
}
