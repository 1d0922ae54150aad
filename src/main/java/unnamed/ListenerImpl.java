package unnamed;

import android.view.View;

/** Toolbar listener of the customisation's start screen: kind 3 goes one screen back, kind 4 closes; viewModel is the screens' view model. */
public final class ListenerImpl implements View.OnClickListener {
    public final int kind;
    public OnboardViewModel viewModel;

    public ListenerImpl(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            viewModel.onBack(view);
        } else {
            viewModel.onClose(view);
        }
    }
}
