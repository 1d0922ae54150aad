package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.zenratro.vdappsaas.ui.login.LoginViewModel;

/** The default view-model factories of injected screens: view models built with their dependencies. */
public final class InjectedViewModelFactories {
    private InjectedViewModelFactories() {
    }

    /**
     * A factory that builds the app's view models that need injected dependencies from the
     * application's singleton component, and every other view model with the given factory.
     */
    public static ViewModelProvider.Factory j(Activity activity, final ViewModelProvider.Factory delegate) {
        final SingletonComponentImpl component = (SingletonComponentImpl) ((GeneratedComponentManager) activity.getApplication()).b();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == LoginViewModel.class) {
                    return modelClass.cast(new LoginViewModel(component.preferencesStoreProvider.get()));
                }
                if (modelClass == LoaderViewModel.class) {
                    return modelClass.cast(new LoaderViewModel(component.preferencesStoreProvider.get()));
                }
                return delegate.create(modelClass);
            }
        };
    }
}
