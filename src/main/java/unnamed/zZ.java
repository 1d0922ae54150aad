package unnamed;

import android.text.Layout;

/** Helper over a platform text layout. */
public final class zZ {
    public final Layout a;

    public zZ(Layout layout) {
        this.a = layout;
    }
}
