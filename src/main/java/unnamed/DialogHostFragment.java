package unnamed;

import androidx.fragment.app.Fragment;

/** A fragment that hosts a dialog; V closes it by leaving its fragment manager. */
public class DialogHostFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;

    public final void V() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
