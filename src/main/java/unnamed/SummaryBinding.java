/*
 * Holds the inflated summary layout's root and its container, so callers reach both without
 * lookups. Inflate builds it from the layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.zenratro.vdappsaas.R;

/** View binding of layout activity_summary_table: the container that holds the summary fragment. */
public final class SummaryBinding implements ViewBinding {
    public final FrameLayout root;
    public final FrameLayout containerSummary;

    public SummaryBinding(FrameLayout root, FrameLayout containerSummary) {
        this.root = root;
        this.containerSummary = containerSummary;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SummaryBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a detached view. The cast relies on the
        // layout's root being a FrameLayout.
        FrameLayout root = (FrameLayout) inflater.inflate(R.layout.activity_summary_table, null, false);
        // findViewById returns null when the layout has no view with that id.
        return new SummaryBinding(root, root.findViewById(R.id.containerSummary));
    }
}
