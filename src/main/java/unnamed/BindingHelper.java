package unnamed;

import android.view.View;

/** Base of the data bindings: the binding of one inflated layout, rooted at view. */
public abstract class BindingHelper implements ViewBinding {
    public final View view;

    protected BindingHelper(View root) {
        this.view = root;
    }

    @Override
    public View getRoot() {
        return this.view;
    }
}
