package unnamed;

/** A view model with no state of its own. */
public final class DefaultViewModel extends ViewModel {
}
