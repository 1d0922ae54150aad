/*
 * Builds a new bubble popup on each click of the information button. The bubble's text comes from
 * the fragment's hint and its background from the fragment's tint color. The fragment, inflater
 * and container are captured at construction and read when the click happens.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;

/** Information button of the document check screen: shows the configured user hint in a bubble below the button. */
public final class InfoClickListener implements View.OnClickListener {
    public final CheckDocumentFragment fragment;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public InfoClickListener(CheckDocumentFragment fragment, LayoutInflater inflater, ViewGroup container) {
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
    }

    @Override
    public void onClick(View v) {
        // Passing container with attachToRoot false lets the layout params resolve against it
        // without adding the bubble to that group.
        View bubble = inflater.inflate(R.layout.bubble_popup, container, false);
        TextView text = bubble.findViewById(R.id.vd_document_bubble_text);
        text.setText(ResourceText.toText(fragment.hintText));
        text.setBackgroundColor(fragment.tintColor);
        PopupWindow popup = new PopupWindow(bubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Touching outside the bubble closes it.
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(v);
    }
}
