package unnamed;

import androidx.lifecycle.ViewModel;

/** Gives the view model of a class from a ModelStore, creating it with the factory and extras when the store has none. */
public final class ViewModelProvider {
    public final ModelStore store;
    public final ModelFactory factory;
    public final CreationExtras extras;

    public ViewModelProvider(ModelStore store, ModelFactory factory, CreationExtras extras) {
        this.store = store;
        this.factory = factory;
        this.extras = extras;
    }

    /** The model kept under the class's default key; a model of another class under that key is replaced. */
    public final ViewModel get(Class modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        ViewModel existing = this.store.get(key);
        if (modelClass.isInstance(existing)) {
            return existing;
        }
        ViewModel created = this.factory.create(modelClass, this.extras);
        this.store.put(key, created);
        return created;
    }
}
