/*
 * Zero-argument Kotlin lambda that produces a value for a CaptureController. Kind 0 delegates to
 * DefaultResolvers.a with true. Other kinds take l() from the session's d() and, when that is
 * null, fall back to Resolvers.c with option f.
 */
package unnamed;

public final class DefaultValueProvider extends LambdaBase implements Function0 {
   public final int kind;
   public final CaptureController owner;

   public DefaultValueProvider(CaptureController owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      BaseCaptureController owner = this.owner;
      switch (this.kind) {
         case 0:
            return DefaultResolvers.a(owner, true);
         default:
            ResolvedValue resolved = owner.getCaptureSession().d().l();
            Object value;
            if (resolved == null) {
               value = Resolvers.c(owner.getCaptureSession().d(), ResolveOption.f);
            } else {
               value = resolved;
            }

            return value;
      }
   }
}
