package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.lang.reflect.InvocationTargetException;

/**
 * Saved-state view-model factory of the capture SDK screens: builds the screen's configuration
 * (a ConfigBundle subclass made from the resources) and the view model from its saved state and
 * that configuration.
 */
public final class ConfigViewModelFactory extends AbstractSavedStateViewModelFactory {
    private final Class configClass;
    private final Resources resources;

    public ConfigViewModelFactory(SavedStateRegistryOwner owner, Bundle defaultArgs, Class configClass, Resources resources) {
        super(owner, defaultArgs);
        this.configClass = configClass;
        this.resources = resources;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        try {
            Object configuration = configClass.getConstructor(Resources.class).newInstance(resources);
            return modelClass.getConstructor(StateStore.class, configClass).newInstance(new StateStore(handle), configuration);
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
