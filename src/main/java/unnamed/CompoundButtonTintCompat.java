/*
 * Static helpers that pass each call unchanged to the CompoundButton's own button tint list and
 * tint mode accessors. The class holds no state and has only static methods.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

public abstract class CompoundButtonTintCompat
{
    /**
     * Returns whatever the button reports, so results match calling the platform getter directly.
     */
    public static ColorStateList getButtonTintList(CompoundButton compoundButton)
    {
        return compoundButton.getButtonTintList();
    }

    public static PorterDuff.Mode getButtonTintMode(CompoundButton compoundButton)
    {
        return compoundButton.getButtonTintMode();
    }

    public static void setButtonTintList(CompoundButton compoundButton, ColorStateList colorStateList)
    {
        compoundButton.setButtonTintList(colorStateList);
    }

    public static void setButtonTintMode(CompoundButton compoundButton, PorterDuff.Mode mode)
    {
        compoundButton.setButtonTintMode(mode);
    }
}
