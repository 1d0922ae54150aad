/*
 * Runs one of two actions on a StepsFragment, chosen by the action code given at construction.
 * Code 0 posts FINISH_STEPS to the fragment's steps view model. Any other code hides the clYes and
 * clNo layouts of its binding.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

public final class StepsRunnable implements Runnable {
    public final StepsFragment fragment;
    public final int action;

    public StepsRunnable(StepsFragment stepsFragment, int action) {
        this.action = action;
        this.fragment = stepsFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StepsFragment stepsFragment = this.fragment;
        switch (this.action) {
            // Only 0 is special; every other value, negatives included, takes the hide branch.
            case 0:
                Intrinsics.checkNotNullParameter(stepsFragment, "this$0");
                SelectionItem selectionItem = SelectionItem.FINISH_STEPS;
                stepsFragment.stepsViewModel.postEvent(selectionItem);
                return;
            default:
                Intrinsics.checkNotNullParameter(stepsFragment, "this$0");
                // The binding is cast to StepsBinding, and each layout is null-checked before
                // ViewUtils.hide receives it.
                ConstraintLayout clYes = ((StepsBinding) stepsFragment.binding()).clYes;
                Intrinsics.checkNotNullExpressionValue(clYes, "clYes");
                ViewUtils.hide(clYes);
                ConstraintLayout clNo = ((StepsBinding) stepsFragment.binding()).clNo;
                Intrinsics.checkNotNullExpressionValue(clNo, "clNo");
                ViewUtils.hide(clNo);
                return;
        }
    }
}
