package unnamed;

/** A view model that holds values for its owner. */
public abstract class BaseHolder extends ViewModel {
}
