package unnamed;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RangePlacement extends Lambda implements TernaryLayoutFunction {
  public final int x;
  public final int y;
  public final LayoutMeasureScope graph;
  public final long offset;

  public RangePlacement(LayoutMeasureScope graph, long offset, int x, int y) {
    super(3);
    this.graph = graph;
    this.offset = offset;
    this.x = x;
    this.y = y;
  }

  @Override
  public final Object r(Object obj, Object obj2, Object obj3) {
    // The first two arguments are shifted by x and y before use. For example, with x = 4, an
    // argument of 10 becomes 14 before PackedConstraints.i applies the offset.
    int intValue = ((Number) obj).intValue();
    int intValue2 = ((Number) obj2).intValue();
    Function1 placement = (Function1) obj3;
    Intrinsics.checkNotNullParameter(placement, "placement");
    return this.graph.F(
        PackedConstraints.i(intValue + this.x, this.offset), PackedConstraints.h(intValue2 + this.y, this.offset), MapsKt.emptyMap(), placement);
  }
}
