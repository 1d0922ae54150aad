package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * The view hosting a composition; D0 is the last hover event, E0 its time, H0 sends the hover exit. Its layout
 * nodes hang under root; once attached it knows its view tree's owners and hands them to the waiting callback.
 */
public class AndroidComposeHostView extends View {
    public MotionEvent D0;
    public long E0;
    public final Runnable H0 = () -> {
        MotionEvent last = this.D0;
        if (last != null) {
            MotionEvent exit = MotionEvent.obtain(last);
            exit.setAction(MotionEvent.ACTION_HOVER_EXIT);
            dispatchGenericMotionEvent(exit);
            exit.recycle();
        }
    };
    private final ComposeLayoutNode root = new RootLayoutNode();
    private OwnerHolder viewTreeOwners;
    private Function1 onViewTreeOwnersAvailable;

    public AndroidComposeHostView(Context context) {
        super(context);
    }

    public View getView() {
        return this;
    }

    public ComposeLayoutNode getRoot() {
        return this.root;
    }

    /** Calls callback with the view tree's owners now if known, else once the view is attached. */
    public void setOnViewTreeOwnersAvailable(Function1 callback) {
        if (this.viewTreeOwners != null) {
            callback.invoke(this.viewTreeOwners);
        } else {
            this.onViewTreeOwnersAvailable = callback;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner != null && this.viewTreeOwners == null) {
            this.viewTreeOwners = new OwnerHolder(owner);
            Function1 callback = this.onViewTreeOwnersAvailable;
            this.onViewTreeOwnersAvailable = null;
            if (callback != null) {
                callback.invoke(this.viewTreeOwners);
            }
        }
    }
}
