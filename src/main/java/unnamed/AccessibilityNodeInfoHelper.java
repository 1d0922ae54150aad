/*
 * Static helpers that set and read properties of an AccessibilityNodeInfo by calling the node's
 * own methods. Two of them convert between a millisecond count and a Duration. The class keeps no
 * state and, being abstract, cannot be instantiated directly.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.time.Duration;

public abstract class AccessibilityNodeInfoHelper {
   public static void setBoundsInWindow(final AccessibilityNodeInfo accessibilityNodeInfo, final Rect rect) {
      accessibilityNodeInfo.setBoundsInWindow(rect);
   }

   public static void setContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo, CharSequence v) {
      accessibilityNodeInfo.setContainerTitle(v);
   }

   public static void setAccessibilityDataSensitive(AccessibilityNodeInfo info, boolean v) {
      info.setAccessibilityDataSensitive(v);
   }

   public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo info) {
      return info.isAccessibilityDataSensitive();
   }


   public static void setRequestInitialAccessibilityFocus(AccessibilityNodeInfo info, boolean v) {
      info.setRequestInitialAccessibilityFocus(v);
   }

   public static boolean hasRequestInitialAccessibilityFocus(AccessibilityNodeInfo nodeInfo) {
      return nodeInfo.hasRequestInitialAccessibilityFocus();
   }

   /**
    * Wraps the millisecond count in a java.time.Duration because the node stores the interval as a
    * Duration. getMinDurationBetweenContentChangesMillis converts it back with toMillis.
    */
   public static void setMinDurationBetweenContentChanges(AccessibilityNodeInfo node, long minDurationMs) {
      node.setMinDurationBetweenContentChanges(Duration.ofMillis(minDurationMs));
   }

   public static void setQueryFromAppProcessEnabled(AccessibilityNodeInfo accessibilityNodeInfo, View view, boolean v) {
      accessibilityNodeInfo.setQueryFromAppProcessEnabled(view, v);
   }

   public static CharSequence getContainerTitle(AccessibilityNodeInfo info) {
      return info.getContainerTitle();
   }

   public static long getMinDurationBetweenContentChangesMillis(AccessibilityNodeInfo nodeInfo) {
      // toMillis drops any sub-millisecond part, so a value set through the setter above reads
      // back unchanged, e.g. 250 in gives 250 out.
      return nodeInfo.getMinDurationBetweenContentChanges().toMillis();
   }

   /**
    * Writes the bounds into the caller's Rect instead of returning a new one, so the caller
    * supplies the instance and can reuse it.
    */
   public static void getBoundsInWindow(AccessibilityNodeInfo nodeInfo, Rect rect) {
      nodeInfo.getBoundsInWindow(rect);
   }
}
