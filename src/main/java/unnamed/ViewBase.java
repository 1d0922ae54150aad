package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base fragment of the capture SDK screens, typed by their configuration and view model.
 */
public abstract class ViewBase<C extends ConfigBundle, V extends BaseViewModel> extends Fragment {

    /** Runs the action on the UI thread of the host activity. */
    public final void runOnUi(Runnable action) {
        requireActivity().runOnUiThread(action);
    }
}
