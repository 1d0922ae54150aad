package unnamed;

import android.view.View;

/** Toolbar listener of the onboarding-type list: kind 0 goes one screen back, kind 1 closes; value is the screens' view model. */
public final class ItemsBinding implements View.OnClickListener {
    public final int kind;
    public OnboardViewModel value;

    public ItemsBinding(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            value.onBack(view);
        } else {
            value.onClose(view);
        }
    }
}
