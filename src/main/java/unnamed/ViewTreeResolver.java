/*
 * Single-argument functions over views, chosen by kind. Kinds 0 and 2 return the view's parent
 * when it is a View. Kind 1 returns the lifecycle-owner tag when it holds a LifecycleOwner. Kind 3
 * and above return the view-model-store-owner tag when it holds a ViewModelStoreOwner. Each
 * returns null in any other case.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zenratro.vdappsaas.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Resolves parent views and owner tags in a view tree.
public final class ViewTreeResolver extends Lambda implements Function1 {
    public static final ViewTreeResolver PARENT = new ViewTreeResolver(0);
    public static final ViewTreeResolver LIFECYCLE_OWNER = new ViewTreeResolver(1);
    public static final ViewTreeResolver PARENT_VIEW = new ViewTreeResolver(2);
    public static final ViewTreeResolver VIEW_MODEL_STORE_OWNER = new ViewTreeResolver(3);
    public final int kind;

    public ViewTreeResolver(int kind) {
        super(1);
        this.kind = kind;
    }

    /**
     * Both branches behave the same and differ only in the parameter name used by the null check.
     */
    public final View findParentView(View view) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "currentView");
                ViewParent parent = view.getParent();
                // A parent that is not a View, such as the view root, gives null.
                if (parent instanceof View) {
                    return (View) parent;
                } else {
                    return null;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent1 = view.getParent();
                if (parent1 instanceof View) {
                    return (View) parent1;
                } else {
                    return null;
                }
        }
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0:
                return findParentView((View) object);
            case 1:
                View view1 = (View) object;
                Intrinsics.checkNotNullParameter(view1, "viewParent");
                int viewTreeLifecycleOwnerKey = R.id.view_tree_lifecycle_owner;
                // The tag is read from this view only, not from its ancestors. A missing tag or
                // one of the wrong type gives null.
                Object tag = view1.getTag(viewTreeLifecycleOwnerKey);
                if (tag instanceof LifecycleOwner) {
                    return (LifecycleOwner) tag;
                } else {
                    return null;
                }
            case 2:
                return findParentView((View) object);
            default:
                View view = (View) object;
                Intrinsics.checkNotNullParameter(view, "view");
                int tagId = R.id.view_tree_view_model_store_owner;
                // As with the lifecycle case, only this view's own tag is checked.
                Object ownerTag = view.getTag(tagId);
                if (ownerTag instanceof ViewModelStoreOwner) {
                    return (ViewModelStoreOwner) ownerTag;
                } else {
                    return null;
                }
        }
    }
}
