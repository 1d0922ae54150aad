/*
 * View binding built by inflate, which inflates the layout with no parent and finds the fcv
 * container in it. It keeps both, and getRoot returns the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zenratro.vdappsaas.R;

/** View binding of layout activity_select_type_onboard_process: the fragment container (fcv) of the onboarding-type screens. */
public final class SelectTypeBinding implements ViewBinding {
    public final FrameLayout root;
    public final FragmentContainerView fcv;

    public SelectTypeBinding(FrameLayout root, FragmentContainerView fcv) {
        this.root = root;
        this.fcv = fcv;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SelectTypeBinding inflate(LayoutInflater inflater) {
        // The cast needs the layout's root to be a FrameLayout; false keeps the inflated view
        // unattached.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_select_type_onboard_process, null, false);
        return new SelectTypeBinding(root, root.findViewById(R.id.fcv));
    }
}
