package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/** Base of the data bindings: the binding of one inflated layout, rooted at view. */
public abstract class BindingHelper implements ViewBinding {
    private static final BaseBinderMapper MAPPER = new com.zenratro.vdappsaas.DataBinderMapperImpl();

    /** The device's API level, as data-binding classes read it. */
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public final View view;

    /** True while a rebind of this binding is pending. */
    public boolean bound;

    /** Queue of the collected weak references of the bindings, drained before each rebind. */
    public static final ReferenceQueue<Object> pending = new ReferenceQueue<>();

    /** The binding of each bound root view (weakly held). */
    private static final Map<View, WeakReference<BindingHelper>> BY_ROOT = Collections.synchronizedMap(new WeakHashMap<>());

    /** Rebinds a binding once its root view is attached again, then stops listening. */
    public static final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View root) {
            root.removeOnAttachStateChangeListener(this);
            WeakReference<BindingHelper> ref = BY_ROOT.get(root);
            BindingHelper binding = ref != null ? ref.get() : null;
            if (binding != null) {
                binding.bindView();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View root) {
        }
    };

    protected BindingHelper(View root) {
        this.view = root;
        BY_ROOT.put(root, new WeakReference<>(this));
    }

    /** The binding whose layout includes this one's, or null. */
    public BindingHelper containingBinding;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Records root as this binding's root view. */
    protected void setRootTag(View root) {
        BY_ROOT.put(root, new WeakReference<>(this));
    }

    protected void bindRoot(View root) {
        setRootTag(root);
    }

    /** Runs the bindings on the main thread soon, once however often it is asked (the containing binding runs them for an include). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
        } else if (!bound) {
            bound = true;
            MAIN.post(() -> {
                if (bound) bindView();
            });
        }
    }

    /** Runs the bindings now if any value changed since they last ran. */
    public void executePendingBindings() {
        if (hasPendingBindings()) bindView();
    }

    /** Whether a bound value changed since the bindings last ran; bindings with variables override it. */
    public boolean hasPendingBindings() {
        return false;
    }

    /** Marks every bound value changed and asks for a rebind; bindings with variables override it. */
    public void invalidateAll() {
    }

    /**
     * The views of the layout rooted at root, by binding index: the root at 0, views tagged "binding_N" at N,
     * the views of viewIds at their index, and the bindings of the layouts includes lists at theirs.
     */
    public static Object[] mapBindings(View root, int count, IncludedLayouts includes, SparseIntArray viewIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, 0, bindings, includes, viewIds);
        return bindings;
    }

    private static void mapBindings(View view, int index, Object[] bindings, IncludedLayouts includes, SparseIntArray viewIds) {
        Object tag = view.getTag();
        if (index < 0 && tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        }
        if (index < 0 && viewIds != null) {
            index = viewIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includes == null || index < 0 ? -1 : includes.positionOf(index, child.getTag(), bindings);
            if (include >= 0) {
                bindings[includes.indexes[index][include]] = MAPPER.getDataBinder(child, includes.layoutIds[index][include]);
            } else {
                mapBindings(child, -1, bindings, includes, viewIds);
            }
        }
    }

    /** Runs the pending bindings now. */
    public void bindView() {
        bound = false;
        executeBindings();
    }

    /** Applies the bound values to the views; bindings with variables override it (view-only bindings have none). */
    protected void executeBindings() {
    }

    @Override
    public View getRoot() {
        return this.view;
    }

    /** Inflates layoutId (without attaching it to parent) and binds it through the app's data-binding mapper. */
    public static BindingHelper inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        View root = inflater.inflate(layoutId, parent, false);
        return MAPPER.getDataBinder(root, layoutId);
    }
}
