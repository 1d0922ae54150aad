package unnamed;

import android.view.View;

/** Input-connection source for the view a. */
public class InputConnectionViewHolder {
    public View a;
}
