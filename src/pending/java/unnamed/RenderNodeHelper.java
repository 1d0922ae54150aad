package unnamed;

import android.view.RenderNode;

public final class RenderNodeHelper {
  public static final RenderNodeHelper instance = new RenderNodeHelper();

  public final void destroyDisplayList(RenderNode renderNode) {
    Intrinsics.checkNotNullParameter(renderNode, "renderNode");
    renderNode.destroyDisplayListData();
  }
}
