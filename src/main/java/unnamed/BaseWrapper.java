package unnamed;

/**
 * Adds nothing to WrapperBase beyond a concrete final type for WrappedValue.
 */
public final class BaseWrapper extends WrapperBase {
   public BaseWrapper(WrappedValue value) {
      super(value);
   }
}
