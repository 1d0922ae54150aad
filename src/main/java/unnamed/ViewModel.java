package unnamed;

/** A view model: state that outlives configuration changes (the lifecycle library's ViewModel). */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
