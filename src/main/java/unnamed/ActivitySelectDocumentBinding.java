package unnamed;

import android.view.View;

/** The binding that the data-binding mapper creates for layout activity_select_document. */
public class ActivitySelectDocumentBinding extends SelectDocumentBinding {
    public ActivitySelectDocumentBinding(View root) {
        super(root);
    }

    @Override
    public void setViewModel(SelectDocumentViewModel viewModel) {
        this.mViewModel = viewModel;
    }
}
