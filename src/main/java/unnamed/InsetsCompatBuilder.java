package unnamed;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

/**
 * The insets of an InsetsCompat by type (one bit per type, 1 to 256): an overridden value where one
 * is set, else the platform's; plus the stable insets.
 */
public final class InsetsCompatBuilder {
    public final WindowInsets platformInsets;
    public Insets[] overriddenInsets;
    public Insets stableInsets;

    public InsetsCompatBuilder(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    /** Insets per type slot, set by a builder; a null slot reads the platform's. */
    public void setSystemWindowInsets(Insets[] insets) {
        this.overriddenInsets = insets;
    }

    public void setStableInsets(Insets insets) {
        this.stableInsets = insets;
    }

    /** The largest insets over the types in typeMask. */
    public Insets valueFor(int typeMask) {
        Insets result = Insets.NONE;
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            Insets overridden = this.overriddenInsets == null ? null : this.overriddenInsets[ColorAdaptationData.indexOf(bit)];
            if (overridden != null) {
                result = Insets.max(result, overridden);
            } else if (this.platformInsets != null) {
                result = Insets.max(result, Insets.toCompatInsets(this.platformInsets.getInsets(bit)));
            }
        }
        return result;
    }
}
