package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.zenratro.vdappsaas.R;

/** Colours of the summary's result card and title: primary for a passed onboarding, secondary for a failed one. */
public final class ResultColors {
    private ResultColors() {
    }

    public static int primaryCardColor(Context context) {
        return ContextCompat.getColor(context, R.color.result_primary_card);
    }

    public static int secondaryCardColor(Context context) {
        return ContextCompat.getColor(context, R.color.result_secondary_card);
    }

    public static int primaryTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.result_primary_text);
    }

    public static int secondaryTextColor(Context context) {
        return ContextCompat.getColor(context, R.color.result_secondary_text);
    }
}
