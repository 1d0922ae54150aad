/*
 * Stateless singleton that passes a list of extra-data keys onto an accessibility node, rejecting
 * a null node or list before the call.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AccessibilityHelper {

  public static final AccessibilityHelper INSTANCE = new AccessibilityHelper();

  public final void setExtraData(AccessibilityNodeInfo node, List<String> data) {
    Intrinsics.checkNotNullParameter(node, "node");
    Intrinsics.checkNotNullParameter(data, "data");
    node.setAvailableExtraData(data);
  }

}
