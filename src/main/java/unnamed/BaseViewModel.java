package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Base view model of the app and capture SDK screens: the screen's saved state, its configuration
 * and the orientation the screen runs in. The saved state is a field, so a Kotlin subclass may
 * declare a {@code state} property of its own (the login screen's UI state).
 */
public class BaseViewModel extends ViewModel {
    protected final StateStore state;
    private ConfigBundle configuration;
    private ScreenOrientation displayOrientation;

    public BaseViewModel(StateStore state, ConfigBundle configuration) {
        this.state = state;
        this.configuration = configuration;
    }

    public BaseViewModel() {
        this(new StateStore(new SavedStateHandle()), null);
    }

    public ConfigBundle getConfiguration() {
        return configuration;
    }

    public void setConfiguration(ConfigBundle configuration) {
        this.configuration = configuration;
    }

    public ScreenOrientation getDisplayOrientation() {
        return displayOrientation;
    }

    public void setDisplayOrientation(ScreenOrientation displayOrientation) {
        this.displayOrientation = displayOrientation;
    }
}
