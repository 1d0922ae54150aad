/*
 * Adapter for a RecyclerView list of SummaryField rows, each showing a label and a value.
 * onCreateViewHolder inflates the row layout, looks up its two TextViews by hand and wraps them in
 * a binding kept by SummaryRowViewHolder. onBindViewHolder reads the item at the position from the
 * inherited differ's current list and fills both views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenratro.vdappsaas.R;

public final class SummaryTableAdapter extends BaseListAdapter {

   public SummaryTableAdapter(ItemDiffCallback itemDiffCallback) {
      super(itemDiffCallback);
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(RecyclerView parent) {
      // attachToRoot is false so the RecyclerView attaches the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_summary_table, parent, false);
      // Remembers which child view was being looked up, for the error message
      int missingId = R.id.content_item_summary_table;
      TextView contentView = (TextView)ViewBindingUtil.findChildViewById(view, R.id.content_item_summary_table);
      if (contentView != null) {
         // Updated before the title lookup so a failure there names the title view, not the
         // content view.
         missingId = R.id.title_item_summary_table;
         TextView titleView = (TextView)ViewBindingUtil.findChildViewById(view, R.id.title_item_summary_table);
         if (titleView != null) {
            ConstraintLayout root = (ConstraintLayout)view;
            ItemSummaryTableBinding binding = new ItemSummaryTableBinding(root, contentView, titleView);
            return new SummaryRowViewHolder(binding);
         }
      }
      // Reached when either lookup returned null.
      String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
      throw new NullPointerException(message);
   }

   @Override
   public final void onBindViewHolder(BaseViewHolder holder, int position) {
      SummaryRowViewHolder summaryRowViewHolder = (SummaryRowViewHolder)holder;
      // Each item in the list must be a SummaryField for the cast below.
      Object value = this.differ.getCurrentList().get(position);
      SummaryField item = (SummaryField)value;
      ItemSummaryTableBinding binding = summaryRowViewHolder.binding;
      binding.titleItemSummaryTable.setText(item.label);
      // Must be non-null, since equals is called on it.
      String key = item.key;
      String data = item.modifiedData;
      // Date fields are shown with slashes instead of spaces
      if (key.equals("DD_ExpeditionDate_Out")
            || key.equals("DD_ExpirationDate_Out")
            || key.equals("PD_BirthDate_Out")) {
         // A value of "AA BB CC" becomes "AA/BB/CC".
         data = StringUtil.replace(data, " ", "/");
      }
      // Other keys show modifiedData unchanged.
      binding.contentItemSummaryTable.setText(data);
   }
}
