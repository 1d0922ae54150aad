/*
 * Collects the options a builder is given before the dialog exists. Fields stay null until set,
 * except checkedItem, which starts at -1 for no selection, and cancelable, which starts true.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/** What a DialogBuilder has been told to put into its alert dialog. */
public final class DialogParams {
    public final Context context;
    public final LayoutInflater inflater;
    public View customTitleView;
    public CharSequence title;
    public Drawable icon;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public boolean isSingleChoice;
    public int checkedItem = -1;
    public boolean cancelable = true;
    public DialogInterface.OnKeyListener onKeyListener;

    public DialogParams(Context context) {
        this.context = context;
        // The inflater is obtained once from the given context and kept alongside it.
        this.inflater = LayoutInflater.from(context);
    }
}
