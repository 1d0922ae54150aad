/*
 * Feeds a dialog's entries to a list view, treating a null array as empty. Each row's position is
 * reported as its id, and hasStableIds promises those ids stay fixed.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

/** Items of a dialog list, with their positions as stable ids. */
public final class CheckedItemAdapter extends ArrayAdapter<CharSequence> {
    public CheckedItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] objects) {
        super(context, resource, textViewResourceId, objects == null ? new CharSequence[0] : objects);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
