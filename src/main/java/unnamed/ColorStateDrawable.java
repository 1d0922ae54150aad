package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** A drawable tinted from a color state list that follows its drawable state. */
public abstract class ColorStateDrawable extends Drawable {
    public ColorStateList tintList;

    /** Re-applies the tint for the current state (clears it without a tint list) and redraws. */
    public void drawableStateChanged() {
        if (tintList != null) {
            setTint(tintList.getColorForState(getState(), tintList.getDefaultColor()));
        } else {
            setTintList(null);
        }
        invalidateSelf();
    }
}
