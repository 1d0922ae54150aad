package unnamed;

import android.graphics.drawable.Drawable;

/** Something an Icon draws: here a drawable. */
public final class Painter {
    public final Drawable drawable;

    public Painter(Drawable drawable) {
        this.drawable = drawable;
    }
}
