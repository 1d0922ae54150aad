/*
 * Deferred action that, when run, sends its stored string to one of three target methods, chosen
 * by the action code.
 */
package unnamed;

public final class DispatchTask implements ScheduledAction {
   public final int action;
   public final ActionTarget target;
   public final String value;

   public DispatchTask(ActionTarget actionTarget, String value, int action) {
      this.action = action;
      this.target = actionTarget;
      this.value = value;
   }

   @Override
   public final void run() {
      switch(this.action) {
      case 0:
         this.target.dispatchPrimary(this.value);
         break;
      case 1:
         this.target.dispatchSecondary(this.value);
         break;
      // Any code other than 0 or 1 goes to the fallback.
      default:
         this.target.dispatchFallback(this.value);
      }

   }
}
