/*
 * One Function1 class serves two Unit-returning actions, chosen by id. invoke checks that its
 * argument is non-null, casting it to ActionScope for id 0 and to LayoutScope for any other id,
 * and does nothing else.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Function1 {
    /**
     * Shared instances: SCOPE_ACTION has id 0 and LAYOUT_ACTION has id 1.
     */
    public static final UnitLambda SCOPE_ACTION;
    public static final UnitLambda LAYOUT_ACTION;
    public final int id;

    static {
        SCOPE_ACTION = new UnitLambda(0);
        LAYOUT_ACTION = new UnitLambda(1);
    }

    public UnitLambda(int id) {
        super(1);
        this.id = id;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        switch(this.id) {
            case 0: {
                Intrinsics.checkNotNullParameter(((ActionScope)object), "");
                return unit;
            }
            default: {
                // A null argument throws with the name $this$layout. A non-null argument of the
                // wrong scope type fails the cast first.
                Intrinsics.checkNotNullParameter(((LayoutScope)object), "$this$layout");
                return unit;
            }
        }
    }
}
