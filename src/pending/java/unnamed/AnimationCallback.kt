/*
 * Routes animator callbacks to one of several targets by an integer type code fixed at
 * construction, casting target to the class that code expects. The type decides what each callback
 * does: clearing overlay state, notifying group listeners, starting a follow-up animation, cycling
 * indicator colors or tracking running animators. Types a callback does not list fall back to the
 * adapter's empty default methods.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.appcompat.widget.ActionBarOverlayLayout
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.transformation.ExpandableTransformationBehavior

/**
 * target must match type: a mismatch throws ClassCastException at the first callback that casts
 * it.
 */
public class AnimationCallback(public val type: Int, public val target: Any?) : AnimatorListenerAdapter() {

    /**
     * Used for type 9 on cancel and end: detaches this listener, drops the animator from the
     * tracker, and reports state 0 once no animators remain running.
     */
    public fun removeAnimator(animator: Animator) {
        animator.removeListener(this)
        val animatorTracker = target as AnimatorTracker
        animatorTracker.runningAnimators.remove(animator)
        if (animatorTracker.runningAnimators.isEmpty()) {
            animatorTracker.stateListener.onStateChanged(0)
        }
    }

    override fun onAnimationCancel(animator: Animator) {
        when (type) {
            0 -> {
                val actionBarOverlayLayout = target as ActionBarOverlayLayout
                actionBarOverlayLayout.C = null
                actionBarOverlayLayout.l = false
                return
            }
            9 -> {
                removeAnimator(animator)
                return
            }
            else -> {
                super.onAnimationCancel(animator)
                return
            }
        }
    }

    override fun onAnimationEnd(animator: Animator) {
        val i = type
        val obj = target
        when (i) {
            0 -> {
                val actionBarOverlayLayout = obj as ActionBarOverlayLayout
                actionBarOverlayLayout.C = null
                actionBarOverlayLayout.l = false
                return
            }
            1 -> {
                (obj as AnimatorTarget).onAnimationDone()
                // Removed after the callback so this listener does not fire again if the animator
                // is started again.
                animator.removeListener(this)
                return
            }
            2 -> {
                val expandableGroup = obj as ExpandableGroup
                // Iterates over a copy so listeners can add or remove listeners during the
                // callback without a ConcurrentModificationException.
                for (listener in ArrayList(expandableGroup.listeners)) {
                    listener.onEnd(expandableGroup)
                }
                return
            }
            3 -> {
                (obj as HideBottomViewOnScrollBehavior<*>).h = null
                return
            }
            5 -> {
                Strings.discard(obj)
                throw NullPointerException()
            }
            7 -> {
                val animationStarter = obj as AnimationStarter
                // Type 7 chains animations: once this one ends, the starter is prepared and then
                // its own animator starts.
                animationStarter.prepare()
                animationStarter.animator.start()
                return
            }
            8 -> {
                obj as ExpandableTransformationBehavior
                return
            }
            9 -> {
                removeAnimator(animator)
                return
            }
            else -> {
                super.onAnimationEnd(animator)
                return
            }
        }
    }

    override fun onAnimationRepeat(animator: Animator) {
        when (type) {
            6 -> {
                super.onAnimationRepeat(animator)
                val viewPagerIndicator = target as ViewPagerIndicator
                // Advances to the next indicator color and wraps around: with 3 colors, index 2
                // becomes 0. The colors are then flagged as changed.
                viewPagerIndicator.colorIndex = (viewPagerIndicator.colorIndex + 1) % viewPagerIndicator.spec.indicatorColors.size
                viewPagerIndicator.colorsDirty = true
                return
            }
            else -> {
                super.onAnimationRepeat(animator)
                return
            }
        }
    }

    override fun onAnimationStart(animator: Animator) {
        val i = type
        val obj = target
        when (i) {
            2 -> {
                val expandableGroup = obj as ExpandableGroup
                // Same copy-before-iterate rule as type 2 in onAnimationEnd, calling onStart here.
                for (listener in ArrayList(expandableGroup.listeners)) {
                    listener.onStart(expandableGroup)
                }
                return
            }
            5 -> {
                Strings.discard(obj)
                throw NullPointerException()
            }
            else -> {
                super.onAnimationStart(animator)
                return
            }
        }
    }
}
