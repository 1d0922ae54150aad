package unnamed;

/** State of one window feature panel: its feature id, its menu and whether it is open. */
public class PanelState {
    public final int featureId;
    public MenuNode menu;
    public boolean isOpen;

    public PanelState(int featureId) {
        this.featureId = featureId;
    }
}
