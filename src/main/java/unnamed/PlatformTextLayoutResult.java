package unnamed;

import android.text.Layout;

/** A text layout result; d is its platform layout. */
public class PlatformTextLayoutResult {
    public Layout d;
}
