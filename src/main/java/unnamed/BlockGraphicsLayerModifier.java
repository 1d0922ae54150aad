/*
 * Layout modifier node that measures its single child with the incoming constraints and reports
 * exactly the child's width and height. It places the child through a MultiLambda built from the
 * placeable and this node.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BlockGraphicsLayerModifier extends BaseModel implements LayoutModifierNode {
    public Function1 block;

    @Override
    public final MeasureResult measure(MeasureReceiver scope, Measurable measurable, long constraints) {
        Intrinsics.checkNotNullParameter(scope, "$this$measure");
        Placeable placeable = measurable.measure(constraints);

        return scope.layout(placeable.width, placeable.height, MapsKt.emptyMap(), new MultiLambda(placeable, 16, this));
    }

    /**
     * Invalidation only redraws the layout node's layer; no remeasure is requested here.
     */
    @Override
    public final void invalidate() {
        NodeChains.requireLayoutNode(this).invalidateLayer();
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ")";
    }
}
