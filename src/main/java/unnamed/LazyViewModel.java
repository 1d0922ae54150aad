/*
 * The producers run only when getValue finds no cached model, and they do not run again once a
 * model is cached.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

// Lazily creates the view model from the store, factory and extras producers on first access
// and caches it for later reads.
public final class LazyViewModel implements Lazy {
    public BaseViewModel cachedViewModel;
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;

    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        Intrinsics.checkNotNullParameter(viewModelClass, "viewModelClass");
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public final Object getValue() {
        // The cache field is read and written without synchronization, so concurrent first reads
        // may each run the producers.
        BaseViewModel VM = cachedViewModel;
        if (VM == null) {
            // The producers are called in the order factory, store, extras.
            ModelFactory ViewModeProviderFactory = (ModelFactory) factoryProducer.invoke();
            ModelStore VMStore = (ModelStore) storeProducer.invoke();
            ViewModelProvider VMProvider = new ViewModelProvider(VMStore, ViewModeProviderFactory, (CreationExtras) extrasProducer.invoke());
            // The provider looks the model up by the Java class of the given KClass.
            VM = (BaseViewModel) VMProvider.get(JvmClassMappingKt.getJavaClass(viewModelClass));
            cachedViewModel = VM;  // cache it
        }
        return VM;
    }

    @Override
    public final boolean isInitialized() {
        // Stays false until a getValue call has stored a model.
        return cachedViewModel != null;
    }
}
