package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

/** Binding of layout item_status_summry_result: one validation of the summary, its label and its status. */
public class StatusItemBinding extends BindingHelper {
    public final TextView label;
    public final TextView status;

    public StatusItemBinding(View root) {
        super(root);
        this.label = root.findViewById(R.id.tv_validation_label);
        this.status = root.findViewById(R.id.tv_validation_status);
    }

    public void setLabel(String text) {
        label.setText(text);
    }

    /** Shows the status text (a string resource); 0, or -1 of a hidden video row, shows none. */
    public void setStatus(int textId) {
        status.setText(textId <= 0 ? "" : view.getResources().getString(textId));
    }
}
