/*
 * Base for item animators that holds durations and pending animations and cleans up once an item's
 * animation ends. endViewAnimation makes the holder recyclable, clears its shadow links and,
 * unless flag bit 16 is set, tries to remove the view through the child helper, passing a removed
 * view's holder to the recycler.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class RecyclerItemAnimator {
    public uo0 adapterHelper;
    public ArrayList pendingAnimations;
    public long moveDuration;
    public long changeDuration;
    public long addDuration;
    public long removeDuration;

    public abstract boolean isRunning();

    public abstract void runPendingAnimations();

    public abstract boolean animateChange(BaseViewHolder oldHolder, BaseViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo);

    public abstract void animateAdd(BaseViewHolder holder);

    /**
     * Acts only on a holder that is not recycled, has flag bit 4 clear and has a recycler view;
     * flags of 4 or 20 do nothing.
     */
    public static void dispatchViewFinished(BaseViewHolder holder) {
        int changeFlags = holder.flags;
        if (!holder.isRecycled()) {
            if ((changeFlags & 4) == 0) {
                RecyclerView recyclerView = holder.recyclerView;
                if (recyclerView != null) {
                    recyclerView.G(holder);
                }
            }
        }
    }

    /**
     * Called when an animation of the given holder has finished.
     *
     * @param item The holder whose animation finished.
     */
    public final void endViewAnimation(BaseViewHolder item) {
        uo0 helper = this.adapterHelper;
        if (helper != null) {
            item.setRecyclable(true);
            if (item.shadowedHolder != null && item.shadowingHolder == null) {
                item.shadowedHolder = null;
            }
            item.shadowingHolder = null;
            // With bit 16 set the links are still cleared, but the view is left in place.
            if ((item.flags & 16) != 0) {
                return;
            }
            RecyclerView recyclerView = helper.a;
            recyclerView.d0();
            ChildHelper childHelper = recyclerView.e;
            uo0 callback = (uo0) childHelper.b;
            View view = item.itemView;
            int childIndex = callback.a.indexOfChild(view);
            boolean removed = true;
            // A view that is not a direct child still goes to l and counts as removed.
            if (childIndex == -1) {
                childHelper.l(view);
            } else {
                ChildHelperBitSet bits = (ChildHelperBitSet) childHelper.c;
                // Only an index whose bit is set is removed; a clear bit leaves the view attached
                // with removed set to false.
                if (bits.get(childIndex)) {
                    bits.remove(childIndex);
                    childHelper.l(view);
                    callback.h(childIndex);
                } else {
                    removed = false;
                }
            }
            if (removed) {
                BaseViewHolder holder = RecyclerView.J(view);
                Recycler recycler = recyclerView.b;
                recycler.j(holder);
                recycler.g(holder);
            }
            recyclerView.e0(!removed);
            // A view that was not removed but is temporarily detached is dropped with
            // removeDetachedView, without animation.
            if (!removed && item.isTemporarilyDetached()) {
                recyclerView.removeDetachedView(view, false);
            }
        }
    }
}
