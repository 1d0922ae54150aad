/*
 * Kotlin Function1 callback for the login screen whose kind picks its job: kind 0 pushes a new
 * LoginState into the screen's data binding and schedules a rebind, and any other kind reacts to a
 * LoginEvent with an error toast or, on success, opens the working screen with a new session and
 * finishes the login activity.
 */
package unnamed;

import android.content.res.Resources;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.login.LoginActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoginEventHandler extends Lambda implements Function1 {
   public final LoginActivity activity;
   public final int kind;

   public LoginEventHandler(LoginActivity loginActivity, int i) {
      super(1);
      this.kind = i;
      this.activity = loginActivity;
   }

   @Override
   public final Object invoke(Object obj) {
      switch(this.kind) {
      case 0: {
         LoginState state = (LoginState)obj;
         Intrinsics.checkNotNullParameter(state, "it");
         LoginBindingImpl binding = (LoginBindingImpl)(LoginBinding)this.activity.getBinding();
         binding.state = state;
         // The state is assigned before the dirty bit is set under the binding's own lock, so a
         // rebind triggered by the bit finds the new state.
         synchronized (binding) {
            binding.dirtyFlags |= 1L;
         }
         binding.notifyStateChanged();
         binding.requestRebind();
         return Unit.INSTANCE;
      }
      default: {
         LoginEvent loginEvent = (LoginEvent)obj;
         Intrinsics.checkNotNullParameter(loginEvent, "event");
         Resources resources;
         String message;
         // The two error events are compared by value with areEqual against shared constants,
         // while success carries data and is matched by type; any other event does nothing.
         if(Intrinsics.areEqual(loginEvent, LoginEventTypes.EMPTY_FIELDS)) {
            resources = this.activity.getResources();
            message = resources.getString(R.string.empty_fields);
            UiUtils.showToast(this.activity, message);
         } else if(Intrinsics.areEqual(loginEvent, LoginEventTypes.INVALID_EMAIL)) {
            resources = this.activity.getResources();
            message = resources.getString(R.string.email_invalid_format);
            UiUtils.showToast(this.activity, message);
         } else if(loginEvent instanceof LoginSuccessEvent) {
            LoginSuccessEvent successEvent = (LoginSuccessEvent)loginEvent;
            ContextKey.startWorkingActivity(this.activity, new UserSession(successEvent.first, successEvent.second));
            this.activity.finish();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
