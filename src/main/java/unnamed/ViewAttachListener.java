/*
 * Listener whose behavior depends on kind. Kind 0 waits for detach, then unregisters itself from
 * the target view and releases the ShutdownState. Kind 1, on attach, prepares a TransitionHolder
 * and starts the TransitionSpec's transition in the parent of the holder's fragment view. Any
 * other kind, on first attach, unregisters itself and asks the target view to have insets applied
 * again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ViewAttachListener(View view, ShutdownState shutdownState) {
        this.kind = 0;
        this.target = view;
        this.extra = shutdownState;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(v, "v");
                return;
            case 1:
                TransitionHolder transitionHolder = (TransitionHolder) target;
                Fragment screenFragment = transitionHolder.fragment;
                transitionHolder.prepare();
                // Requires the fragment's view to exist and to have a ViewGroup parent when attach
                // fires.
                TransitionRunner.create((ViewGroup) screenFragment.getView().getParent(), ((TransitionSpec) extra).transition).start();
                return;
            default:
                View view = (View) target;
                view.removeOnAttachStateChangeListener(this);
                WeakHashMap weakHashMap = ViewCompatState.animatorMap;
                ViewCompat.requestApplyInsets(view);
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "v");
                ((View) target).removeOnAttachStateChangeListener(this);
                ((ShutdownState) extra).release();
        }
    }

    /**
     * target and extra must have the types that kind expects, because the callbacks cast them
     * without checking.
     */
    public ViewAttachListener(Object extra, int kind, Object target) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
    }
}
