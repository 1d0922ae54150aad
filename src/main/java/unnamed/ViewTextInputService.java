package unnamed;

import android.view.View;

/** Text input service of the view a. */
public class ViewTextInputService {
    public View a;
}
