package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/** A view that hosts composable content in a child compose view (see ComposeViewHelper.setContent). */
public class L extends FrameLayout {
    public L(Context context) {
        super(context);
    }
}
