/*
 * Captures a color state list, a configuration and the theme's hash code; of the theme, only its
 * hash is kept, not the theme itself.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ResourcesSnapshot {
    public final ColorStateList colorStates;
    public final Configuration configuration;
    public final int themeHash;

    public ResourcesSnapshot(ColorStateList colorStateList, Configuration configuration, Resources.Theme theme) {
        this.colorStates = colorStateList;
        this.configuration = configuration;
        // A null theme stores 0, the same value as a theme whose hashCode is 0.
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }
}
