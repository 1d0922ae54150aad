/*
 * Filter wrapper in which the flag decides isExpanded: 0 means not expanded and any other value
 * means expanded. replaceDelegate keeps that choice when the delegate changes, storing every
 * nonzero flag as 1.
 */
package unnamed;

public final class FlagDelegateWrapper extends DelegatingFilter {
   public final int flag;

   public FlagDelegateWrapper(FilterDelegate delegate, int flag) {
      super(delegate);
      this.flag = flag;
   }

   @Override
   public final boolean isExpanded() {
      switch(this.flag) {
      case 0:
         return false;
      default:
         return true;
      }
   }

   @Override
   public final DelegatingType replaceDelegate(FilterDelegate delegate) {
      switch(this.flag) {
      case 0:
         return new FlagDelegateWrapper(delegate, 0);
      default:
         return new FlagDelegateWrapper(delegate, 1);
      }
   }
}
