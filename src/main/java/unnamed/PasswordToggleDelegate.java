package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/** End icon of a password field that shows or masks the password; the icon is activated while it is shown. */
public final class PasswordToggleDelegate {
    public EditText textView;
    public final View endIcon;

    public PasswordToggleDelegate(EditText textView, View endIcon) {
        this.textView = textView;
        this.endIcon = endIcon;
    }

    /** Marks the icon activated when the password is shown in plain text. */
    public void refreshIconState() {
        boolean shown = this.textView != null && !(this.textView.getTransformationMethod() instanceof PasswordTransformationMethod);
        this.endIcon.setActivated(shown);
    }
}
