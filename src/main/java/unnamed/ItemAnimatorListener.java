/*
 * Listener for one half of a change animation: type 0 serves the change's old holder, and any
 * other value serves its new holder. When the animation ends, it detaches itself from the animator
 * and resets the view's alpha and translation. It then reports the holder finished to
 * ChangeItemAnimator, removes the holder from changeAnimations and calls dispatchFinishedWhenDone.
 * onAnimationStart only reads fields and changes no state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class ItemAnimatorListener extends AnimatorListenerAdapter {

    public final int type;
    public final ChangeItemAnimator adapter;
    public final ChangeInfo changeInfo;
    public final ViewPropertyAnimator animator;
    public final View view;

    public ItemAnimatorListener(ChangeItemAnimator adapter, ChangeInfo changeInfo, ViewPropertyAnimator animator, View view, int type) {
        super();
        this.type = type;
        this.adapter = adapter;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int type = this.type;
        ChangeItemAnimator adapter = this.adapter;
        ChangeInfo changeInfo = this.changeInfo;
        View view = this.view;
        ViewPropertyAnimator propertyAnimator = this.animator;

        switch (type) {
            case 0:
                // The listener is cleared first, so later animations run on this animator do not
                // call back into this listener.
                propertyAnimator.setListener(null);
                // Full alpha and zero translation return the view to its resting state before it
                // is handed on.
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                adapter.dispatchAnimationFinished(changeInfo.oldHolder);
                // The holder is removed before dispatchFinishedWhenDone runs, so that call already
                // sees it gone from changeAnimations.
                adapter.changeAnimations.remove(changeInfo.oldHolder);
                adapter.dispatchFinishedWhenDone();
                break;
            default:
                propertyAnimator.setListener(null);
                view.setAlpha(1.0f);
                view.setTranslationX(0.0f);
                view.setTranslationY(0.0f);
                adapter.dispatchAnimationFinished(changeInfo.newHolder);
                adapter.changeAnimations.remove(changeInfo.newHolder);
                adapter.dispatchFinishedWhenDone();
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        int type = this.type;
        ChangeItemAnimator adapter = this.adapter;
        ChangeInfo changeInfo = this.changeInfo;

        switch (type) {
            case 0:
                BaseViewHolder oldHolder = changeInfo.oldHolder;
                adapter.getClass();
                break;
            default:
                BaseViewHolder newHolder = changeInfo.newHolder;
                adapter.getClass();
                break;
        }
    }
}
