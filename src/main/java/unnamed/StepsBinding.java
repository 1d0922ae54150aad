/*
 * Inflates fragment_steps and keeps its ConstraintLayout root along with the cl_yes and cl_no
 * layouts found inside it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenratro.vdappsaas.R;

/** View binding of layout fragment_steps: the yes and no layouts of the steps screen. */
public final class StepsBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout clYes;
    public final ConstraintLayout clNo;

    public StepsBinding(ConstraintLayout root) {
        this.root = root;
        this.clYes = root.findViewById(R.id.cl_yes);
        this.clNo = root.findViewById(R.id.cl_no);
    }

    public static StepsBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing false leaves the inflated root unattached to parent. The layout's root must be a
        // ConstraintLayout, or the cast fails.
        return new StepsBinding((ConstraintLayout) inflater.inflate(R.layout.fragment_steps, parent, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
