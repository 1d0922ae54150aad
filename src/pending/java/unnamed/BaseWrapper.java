package unnamed;

/**
 * Adds nothing to Wrapper beyond a concrete final type for WrappedValue.
 */
public final class BaseWrapper extends Wrapper {
   public BaseWrapper(WrappedValue value) {
      super(value);
   }
}
