/*
 * Single shared helper that null-checks a RenderNode and then discards its display list through
 * the platform call.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.RenderNode;

public final class RenderNodeHelper {
  public static final RenderNodeHelper instance = new RenderNodeHelper();

  public final void destroyDisplayList(RenderNode renderNode) {
    Intrinsics.checkNotNullParameter(renderNode, "renderNode");
    renderNode.discardDisplayList();
  }
}
