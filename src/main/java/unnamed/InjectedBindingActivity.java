package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Base of the app's injected screens: inflates the screen's view binding, shows it and runs the
 * screen's setup hooks; h and i are the activity's context-available listener and default
 * view-model factory as the component holder names them.
 */
public abstract class InjectedBindingActivity extends AppCompatActivity {
    private ViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = inflateBinding();
        setContentView(this.binding.getRoot());
        setupViews();
        bindData();
        observeViewModel();
    }

    /** The binding inflated in onCreate. */
    public ViewBinding getBinding() {
        return this.binding;
    }

    /** Starts the screen of the given activity class. */
    public void navigateTo(KClass<?> screen) {
        startActivity(new Intent(this, JvmClassMappingKt.getJavaClass(screen)));
    }

    /** Adds a listener run once the activity has its context, before onCreate's body. */
    public final void h(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** The factory of this screen's view models, built around the activity's default one. */
    public ViewModelProvider.Factory i() {
        final ViewModelProvider.Factory base = super.getDefaultViewModelProviderFactory();
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return base.create(modelClass);
            }
        };
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return i();
    }

    /** Fills the screen's injected fields from its component. */
    public abstract void inject();

    /** Inflates the screen's view binding. */
    public abstract ViewBinding inflateBinding();

    /** Sets the views up once the binding is shown. */
    public abstract void setupViews();

    /** Binds the view model's data into the binding. */
    public abstract void bindData();

    /** Starts observing the view model. */
    public abstract void observeViewModel();
}
