package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Base of the data bindings: the binding of one inflated layout, rooted at view. */
public abstract class BindingHelper implements ViewBinding {
    private static final BaseBinderMapper MAPPER = new com.zenratro.vdappsaas.DataBinderMapperImpl();

    public final View view;

    protected BindingHelper(View root) {
        this.view = root;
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
