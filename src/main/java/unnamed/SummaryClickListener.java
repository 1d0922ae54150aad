package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity;

/** The summary's buttons: kind 0 repeats the process (back to choosing the onboarding type), kind 1 goes back home (closes the summary). */
public final class SummaryClickListener implements View.OnClickListener {
    public final SummaryFragment fragment;
    public final int kind;

    public SummaryClickListener(SummaryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.requireActivity();
        if (kind == 0) {
            Intent intent = new Intent(activity, SelectTypeOnboardProcessActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
        activity.finish();
    }
}
