package unnamed;

import android.content.Context;
import android.content.Intent;

import com.zenratro.vdappsaas.ui.working.WorkingActivity;

/** Context helpers of the app's screens: starting the loading screen for a piece of work. */
public final class ContextKey {

    /** Opens WorkingActivity to log in with the session's credentials (TYPE_LOGIN_EXTRA). */
    public static void startWorkingActivity(Context context, UserSession session) {
        Intent intent = new Intent(context, WorkingActivity.class);
        intent.putExtra("TYPE_KEY_EXTRA", "TYPE_LOGIN_EXTRA");
        intent.putExtra("LOGIN_USER_KEY_EXTRA", session.getUser());
        intent.putExtra("LOGIN_PASSWORD_KEY_EXTRA", session.getPassword());
        context.startActivity(intent);
    }
}
