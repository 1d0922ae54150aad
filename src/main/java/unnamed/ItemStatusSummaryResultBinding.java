package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.R;

/** Binding of layout item_status_summry_result. */
public class ItemStatusSummaryResultBinding extends BindingHelper {

    public ItemStatusSummaryResultBinding(View root) {
        super(root);
    }
}
