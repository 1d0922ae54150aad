package unnamed;

import android.view.View;

import com.zenratro.vdappsaas.R;

/** Binding of layout item_select_document (one document-type choice). */
public class ItemSelectDocumentBinding extends BindingHelper {

    public ItemSelectDocumentBinding(View root) {
        super(root);
    }
}
