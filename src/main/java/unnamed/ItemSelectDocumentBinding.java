package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

/** Binding of layout item_select_document (one document-type choice): its root and the document's name. */
public class ItemSelectDocumentBinding extends BindingHelper {
    public final View root;
    public final TextView tvDocument;

    public ItemSelectDocumentBinding(View root) {
        super(root);
        this.root = root;
        this.tvDocument = root.findViewById(R.id.tv_document);
    }
}
