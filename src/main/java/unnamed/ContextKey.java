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

    /** Opens WorkingActivity to start the onboarding for a document group and the document ids to search (TYPE_START_ON_BOARDING_EXTRA). */
    public static void startWorkingActivity(Context context, OnBoardingType onboarding) {
        Intent intent = new Intent(context, WorkingActivity.class);
        intent.putExtra("TYPE_KEY_EXTRA", "TYPE_START_ON_BOARDING_EXTRA");
        intent.putExtra("START_ON_BOARDING_DOCUMENT_IDS_GROUP_EXTRA", onboarding.getGroup());
        intent.putStringArrayListExtra("START_ON_BOARDING_DOCUMENT_IDS_TO_SEARCH_EXTRA", new java.util.ArrayList<>(onboarding.getDocumentIds()));
        context.startActivity(intent);
    }
}
