/*
 * Thin static wrappers over Android WindowInsets and WindowInsetsController calls that set one
 * inset type on a builder and toggle light status-bar and navigation-bar appearance.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class InsetsControllerHelper {
    public static void setBuilderInsets(WindowInsets.Builder builder, int i, Insets insets) {
        builder.setInsets(i, insets);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        // setSystemBarsAppearance(appearance, mask) changes only the bits in mask. Passing the
        // flag as both arguments sets it, and passing 0 clears it, leaving other appearance flags
        // untouched.
        windowInsetsController.setSystemBarsAppearance(8, 8);
    }

    public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 8);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }

    public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(0, 16);
    }
}
