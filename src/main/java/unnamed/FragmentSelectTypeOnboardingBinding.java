package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratro.vdappsaas.R;

/** Binding of layout fragment_select_type_onboarding: title, list of verification types and start button. */
public class FragmentSelectTypeOnboardingBinding extends BindingHelper {
    public final ToolbarBinding toolbar;
    public final TextView tvTitle;
    public final RecyclerView recyclerView;
    public final Button btStart;

    public FragmentSelectTypeOnboardingBinding(View root) {
        super(root);
        this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
        this.tvTitle = root.findViewById(R.id.tv_title);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.btStart = root.findViewById(R.id.bt_start);
    }
}
