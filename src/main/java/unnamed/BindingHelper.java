package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.ReferenceQueue;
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
    private static final Map<View, BindingHelper> BY_ROOT = Collections.synchronizedMap(new WeakHashMap<>());

    /** Rebinds a binding once its root view is attached again, then stops listening. */
    public static final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View root) {
            root.removeOnAttachStateChangeListener(this);
            BindingHelper binding = BY_ROOT.get(root);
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
        BY_ROOT.put(root, this);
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
