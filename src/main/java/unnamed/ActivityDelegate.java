package unnamed;

import android.view.Menu;
import android.view.Window;

/** Activity-side owner of the window panels (options menu and others) and their menus. */
public class ActivityDelegate {
    public final Window window;
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;

    public ActivityDelegate(Window window) {
        this.window = window;
    }

    /**
     * Tells the window callback that a panel closed. The menu defaults to the panel's own menu;
     * a panel that is not open is not reported, nor is anything after destruction.
     */
    public void callOnPanelClosed(int featureId, PanelState panel, Menu menu) {
        if (menu == null && panel != null) {
            menu = panel.menu;
        }
        if (panel != null && !panel.isOpen) {
            return;
        }
        Window.Callback callback = this.window.getCallback();
        if (!this.destroyed && callback != null) {
            callback.onPanelClosed(featureId, menu);
        }
    }

    /** Closes an open panel, reporting it to the window callback first when doCallback is set. */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback && panel.isOpen) {
            callOnPanelClosed(panel.featureId, panel, null);
        }
        panel.isOpen = false;
    }
}
