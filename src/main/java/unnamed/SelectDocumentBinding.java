/*
 * Binding of the document-selection screen. The constructor finds each child view of the inflated
 * root by id and wraps the toolbar and the two document items in their own bindings. The view
 * model is read back through getViewModel, and inflate goes through BindingHelper with a null
 * parent and casts the result.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.selectDocument.CountryListView;

/** Data binding of layout activity_select_document: the self-classification step and the country picker. */
public abstract class SelectDocumentBinding extends BindingHelper {
    public final ToolbarBinding toolbar;
    public final View selfClassificationContainer;
    public final TextView selectorByCountry;
    public final ItemSelectDocumentBinding idCardLayout;
    public final ItemSelectDocumentBinding drivingLicenseLayout;
    public final View selectDocumentByCountryContainer;
    public final CountryListView selectorList;
    /**
     * Stays null until a subclass assigns it; getViewModel returns it as is.
     */
    protected SelectDocumentViewModel mViewModel;

    /**
     * Each lookup relies on the layout holding these ids; an id missing from it gives null here.
     */
    protected SelectDocumentBinding(View root) {
        super(root);
        this.toolbar = new ToolbarBinding(root.findViewById(R.id.toolbar));
        this.selfClassificationContainer = root.findViewById(R.id.self_classification_container);
        this.selectorByCountry = root.findViewById(R.id.selector_by_country);
        this.idCardLayout = new ItemSelectDocumentBinding(root.findViewById(R.id.id_card_layout));
        this.drivingLicenseLayout = new ItemSelectDocumentBinding(root.findViewById(R.id.driving_license_layout));
        this.selectDocumentByCountryContainer = root.findViewById(R.id.select_document_by_country_container);
        this.selectorList = root.findViewById(R.id.selector_list);
    }

    public SelectDocumentViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(SelectDocumentViewModel viewModel);

    /** Inflates activity_select_document and binds it through the app's data-binding mapper. */
    public static SelectDocumentBinding inflate(LayoutInflater inflater) {
        // The cast holds only if the mapper binds this layout to a SelectDocumentBinding subclass.
        return (SelectDocumentBinding) BindingHelper.inflate(inflater, R.layout.activity_select_document, null);
    }
}
