package unnamed;

import android.text.Layout;

/** Helper over a platform text layout. */
public final class PlatformTextLayoutHelper {
    public final Layout a;

    public PlatformTextLayoutHelper(Layout layout) {
        this.a = layout;
    }
}
