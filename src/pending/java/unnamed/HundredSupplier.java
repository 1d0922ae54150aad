package unnamed;

/**
 * Shared zero-argument function that always returns the boxed Integer 100.
 */
public final class HundredSupplier extends LambdaBase implements Function0 {
   public static final HundredSupplier INSTANCE = new HundredSupplier(0);

   @Override
   public final Object invoke() {
      return 100;
   }

   public HundredSupplier(int arity) {
      super(arity);
   }
}
