package unnamed;

import android.view.ViewTreeObserver;

/** Global layout listener of the document check screen (kind 4): re-fits its content panel above the navigation bar after each layout pass. */
public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final CheckDocumentFragment fragment;

    public LayoutListener(int kind, CheckDocumentFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onGlobalLayout() {
        // Only while the screen is attached: its window stays laid out after the screen is replaced (repeat).
        if (fragment.isAdded()) fragment.updateContentMargin();
    }
}
