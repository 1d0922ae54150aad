/*
 * Ties a layout callback to a view's window attachment. The callback runs on each global layout
 * pass, but only while the listener is registered. The constructor registers at once if the view
 * is already attached; later attach events register and detach events unregister. The registered
 * flag keeps each add paired with at most one remove.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers a global layout listener while the view is attached to the window and
 * unregisters it when the view is detached.
 */
public final class GlobalLayoutCallbackRegistrar implements ViewTreeObserver.OnGlobalLayoutListener,
        View.OnAttachStateChangeListener {

    public final View view;
    public final Function0 callback;
    public boolean registered = false;

    public GlobalLayoutCallbackRegistrar(View view, Function0 callback) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.callback = callback;
        // The attach listener is added first, so a view that is attached later still gets the
        // layout listener.
        view.addOnAttachStateChangeListener(this);
        if (!registered && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            registered = true;
        }
    }

    @Override
    public final void onGlobalLayout() {
        this.callback.invoke();
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "");
        // The flag stops a second add when the view was already attached during construction.
        if (!registered && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            registered = true;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "");
        // Guarded so a detach without an earlier registration does not remove a listener that was
        // never added.
        if (registered) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            registered = false;
        }
    }
}
