package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

/**
 * Sends the accessibility events of a view's virtual semantics nodes to the accessibility services,
 * through the view's parent.
 */
public final class AccessibilityBridge {
    /** The ids of the custom accessibility actions that virtual nodes may offer, in order. */
    public static final int[] ID_TABLE = {
            androidx.core.R.id.accessibility_custom_action_0, androidx.core.R.id.accessibility_custom_action_1,
            androidx.core.R.id.accessibility_custom_action_2, androidx.core.R.id.accessibility_custom_action_3,
            androidx.core.R.id.accessibility_custom_action_4, androidx.core.R.id.accessibility_custom_action_5,
            androidx.core.R.id.accessibility_custom_action_6, androidx.core.R.id.accessibility_custom_action_7,
            androidx.core.R.id.accessibility_custom_action_8, androidx.core.R.id.accessibility_custom_action_9,
            androidx.core.R.id.accessibility_custom_action_10, androidx.core.R.id.accessibility_custom_action_11,
            androidx.core.R.id.accessibility_custom_action_12, androidx.core.R.id.accessibility_custom_action_13,
            androidx.core.R.id.accessibility_custom_action_14, androidx.core.R.id.accessibility_custom_action_15,
            androidx.core.R.id.accessibility_custom_action_16, androidx.core.R.id.accessibility_custom_action_17,
            androidx.core.R.id.accessibility_custom_action_18, androidx.core.R.id.accessibility_custom_action_19,
            androidx.core.R.id.accessibility_custom_action_20, androidx.core.R.id.accessibility_custom_action_21,
            androidx.core.R.id.accessibility_custom_action_22, androidx.core.R.id.accessibility_custom_action_23,
            androidx.core.R.id.accessibility_custom_action_24, androidx.core.R.id.accessibility_custom_action_25,
            androidx.core.R.id.accessibility_custom_action_26, androidx.core.R.id.accessibility_custom_action_27,
            androidx.core.R.id.accessibility_custom_action_28, androidx.core.R.id.accessibility_custom_action_29,
            androidx.core.R.id.accessibility_custom_action_30, androidx.core.R.id.accessibility_custom_action_31};

    /** The id of the host view's own node (-1 is View.NO_ID, the host itself). */
    public static final int HOST_VIEW_ID = -1;

    public final View view;
    public final int rootNodeId;

    public AccessibilityBridge(View view, int rootNodeId) {
        this.view = view;
        this.rootNodeId = rootNodeId;
    }

    /** The virtual view id of a semantics node: the root node is the host view itself. */
    public int toVirtualViewId(int nodeId) {
        return nodeId == this.rootNodeId ? HOST_VIEW_ID : nodeId;
    }

    /** An event of the given type from the virtual view. */
    public AccessibilityEvent createEvent(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        event.setEnabled(true);
        event.setClassName("android.view.View");
        event.setPackageName(this.view.getContext().getPackageName());
        event.setSource(this.view, virtualViewId);
        return event;
    }

    /** Sends the event through the view's parent; false when the view is not attached or no service listens. */
    public boolean sendEvent(AccessibilityEvent event) {
        ViewParent parent = this.view.getParent();
        if (parent == null || !this.view.isAttachedToWindow()) {
            return false;
        }
        return parent.requestSendAccessibilityEvent(this.view, event);
    }

    /** Sends an event of the given type, with the given content change types, from the virtual view. */
    public static boolean sendEventForVirtualView(AccessibilityBridge bridge, int virtualViewId, int eventType, int contentChangeTypes, int defaultsMask) {
        AccessibilityEvent event = bridge.createEvent(virtualViewId, eventType);
        event.setContentChangeTypes(contentChangeTypes);
        return bridge.sendEvent(event);
    }
}
