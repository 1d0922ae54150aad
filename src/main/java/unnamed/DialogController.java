/*
 * Keeps the content an AppAlertDialog shows and turns it into views. Callers set the fields, and
 * the buttons through setButton; installContent then builds a vertical layout of title row,
 * message, list and button bar and sets it as the dialog's content view. A button click runs the
 * stored listener and then dismisses the dialog. getButton later finds a built button by searching
 * the content for its text, so it only finds one after installContent has run.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/** Content of an AppAlertDialog: title or custom title, icon, message, item list and buttons, laid out when the dialog is created. */
public final class DialogController {
    public final AppAlertDialog dialog;
    public final Context context;
    public View customTitleView;
    public CharSequence title;
    public TextView titleView;
    public Drawable icon;
    public int iconId;
    public ImageView iconView;
    public CharSequence message;
    public TextView messageView;
    public final int listLayout = androidx.appcompat.R.layout.abc_select_dialog_material;
    public final int listItemLayout = androidx.appcompat.R.layout.select_dialog_item_material;
    public final int singleChoiceItemLayout = androidx.appcompat.R.layout.select_dialog_singlechoice_material;
    public ListAdapter adapter;
    public int checkedItem = -1;
    public ListView listView;
    /**
     * Indexed by slot: 0 positive, 1 negative, 2 neutral. A null text means that button is not
     * shown.
     */
    private final CharSequence[] buttonTexts = new CharSequence[3];
    private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    public DialogController(Context context, AppAlertDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /** Sets the text and listener of button which (BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL). */
    public void setButton(int which, CharSequence text, DialogInterface.OnClickListener listener) {
        // The dialog constants are negative, so -which-1 maps them to slots: BUTTON_POSITIVE -1
        // gives 0, BUTTON_NEGATIVE -2 gives 1, BUTTON_NEUTRAL -3 gives 2. Any other value falls
        // outside 0..2 and throws.
        int slot = -which - 1;
        if (slot < 0 || slot > 2) {
            throw new IllegalArgumentException("Button does not exist");
        }
        buttonTexts[slot] = text;
        buttonListeners[slot] = listener;
    }

    /** Builds the dialog's views from what has been set. */
    public void installContent() {
        int padding = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, dp(8));
        // A custom title view replaces the built title row. The row is built only when a title or
        // a drawable icon is set, so iconId alone shows nothing.
        if (customTitleView != null) {
            root.addView(customTitleView);
        } else if (title != null || icon != null) {
            LinearLayout titleRow = new LinearLayout(context);
            titleRow.setGravity(Gravity.CENTER_VERTICAL);
            iconView = new ImageView(context);
            if (icon != null) {
                iconView.setImageDrawable(icon);
            } else if (iconId != 0) {
                iconView.setImageResource(iconId);
            } else {
                // With no icon the view stays in the row but takes no space.
                iconView.setVisibility(View.GONE);
            }
            titleRow.addView(iconView, new LinearLayout.LayoutParams(dp(32), dp(32)));
            titleView = new TextView(context);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            titleView.setText(title);
            titleRow.addView(titleView);
            root.addView(titleRow);
        }
        if (message != null) {
            messageView = new TextView(context);
            messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            messageView.setPadding(0, dp(12), 0, 0);
            messageView.setText(message);
            root.addView(messageView);
        }
        if (listView != null) {
            listView.setAdapter(adapter);
            // checkedItem -1 means nothing is preselected.
            if (checkedItem > -1) {
                listView.setItemChecked(checkedItem, true);
                listView.setSelection(checkedItem);
            }
            root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttonBar = new LinearLayout(context);
        buttonBar.setGravity(Gravity.END);
        buttonBar.setPadding(0, dp(16), 0, 0);
        // neutral, negative, positive from left to right
        int[] order = {2, 1, 0};
        for (int slot : order) {
            if (buttonTexts[slot] == null) {
                continue;
            }
            // Captured per button so the click reports the same which value that setButton
            // accepted.
            final int which = -slot - 1;
            final DialogInterface.OnClickListener listener = buttonListeners[slot];
            Button button = new Button(context);
            button.setText(buttonTexts[slot]);
            // The listener runs first and the dialog is dismissed afterwards, also when no
            // listener was set.
            button.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                dialog.dismiss();
            });
            buttonBar.addView(button);
        }
        root.addView(buttonBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
    }

    /** The button which, once the dialog is shown, or null. */
    public Button getButton(int which) {
        // which must be one of the three button constants, since any other value indexes outside
        // the array.
        CharSequence text = buttonTexts[-which - 1];
        View content = dialog.findViewById(android.R.id.content);
        if (text == null || content == null) {
            return null;
        }
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // The framework matches text by case-insensitive containment, so the first Button whose
        // label contains this text is returned.
        content.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view instanceof Button) {
                return (Button) view;
            }
        }
        return null;
    }

    private int dp(int value) {
        // Converts density-independent units to pixels, rounded: at density 2.0, dp(24) gives 48
        // and dp(8) gives 16.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
