/*
 * Measure modifier with two modes. The no-argument constructor aligns through the default
 * measure's align, while the SizeCalculator constructor delegates to alignOffset.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutDelegate extends LayoutModifier {
  public final int kind;
  public final Object delegate;

  public LayoutDelegate() {
    super();
    this.kind = 0;
    this.delegate = DispatcherKey.defaultMeasure;
  }

  public LayoutDelegate(SizeCalculator sizeCalculator) {
    super();
    this.kind = 1;
    this.delegate = sizeCalculator;
  }

  @Override
  public final int measureSize(int size, LayoutDirection layoutDirection, MeasureScope measureScope) {
    switch(this.kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        return ((DefaultMeasure)(MeasureHolder)this.delegate).align(0, size, layoutDirection);
      }
      // Kind 1 still rejects a null layoutDirection even though alignOffset does not take it. Both
      // modes pass 0 as the first argument.
      default: {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        break;
      }
    }
    return ((SizeCalculator)(SizeDelegate)this.delegate).alignOffset(0, size);
  }
}
