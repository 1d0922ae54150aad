package unnamed;

import android.view.View;
import android.widget.EditText;

/** End icon of a text field that clears it: the icon shows only while the field holds text. */
public final class ClearTextDelegate {
    public EditText editText;
    public final View endIcon;

    public ClearTextDelegate(EditText editText, View endIcon) {
        this.editText = editText;
        this.endIcon = endIcon;
    }

    /** Shows the clear icon when the field has text, hides it otherwise. */
    public void refreshIconState() {
        boolean hasText = this.editText != null && this.editText.getText() != null && this.editText.getText().length() > 0;
        this.endIcon.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }
}
