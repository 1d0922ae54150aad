/*
 * Sets whether the window's decor view fits the system windows; Window.setDecorFitsSystemWindows
 * needs API level 30 or higher.
 */
package unnamed;

import android.view.Window;

public abstract class WindowInsets2 {
    public static void setFitsSystemWindows(Window window, boolean fits) {
        window.setDecorFitsSystemWindows(fits);
    }
}
