/*
 * Static helpers returning the scaled horizontal and vertical scroll factors of a
 * ViewConfiguration; these getters need API level 26 or higher.
 */
package unnamed;

import android.view.ViewConfiguration;

public abstract class ScrollFactors {
    public static float horizontalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHorizontalScrollFactor();
    }

    public static float verticalScrollFactor(ViewConfiguration viewConfig) {
        return viewConfig.getScaledVerticalScrollFactor();
    }
}
