/*
 * Walks SelectTypeOnboardProcessActivity's screens under Robolectric by tapping views by id and
 * finding shown text. The tests check where Start, the toolbar back and the system back lead, and
 * what the customised steps leave in the static Flags. withText searches the decor view
 * depth-first for a shown TextView with exactly the given text. shown() and tap() idle the main
 * looper first so pending UI work settles, and tap() also asserts the view is shown before
 * clicking it. Without the NFC feature the step counter starts at 2/3; with it, at 1/3.
 */
package com.zenratro.vdappsaas.ui.selectTypeOnboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity;
import com.zenratro.vdappsaas.ui.working.WorkingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.Flags;

/** The onboarding-type screen lists the types; Start opens the chosen one; back goes one screen back. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTypeJobTest {

    private static View withText(View view, String text) {
        // A hidden view prunes its whole subtree. The first match in depth-first order wins, and
        // the result is null when nothing matches.
        if (!view.isShown()) return null;
        // contentEquals compares characters, so styled text still matches a plain String.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View shown(SelectTypeOnboardProcessActivity screen, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        return withText(screen.getWindow().getDecorView(), text);
    }

    private static void tap(SelectTypeOnboardProcessActivity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = screen.findViewById(id);
        // performClick fires the listener even on a hidden view, so this assertion limits taps to
        // views a user could reach.
        assertTrue(view.isShown());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void standardOnboardingConfirmsThenStartsTheLoadingScreenAndBackReturnsToTheList() {
        SelectTypeOnboardProcessActivity screen = Robolectric.buildActivity(SelectTypeOnboardProcessActivity.class).setup().get();
        assertNotNull(shown(screen, screen.getString(R.string.standard_onboarding)));
        assertNotNull(shown(screen, screen.getString(R.string.customize_onboarding)));
        // Start with the default selection opens the standard type's confirmation, which has no
        // close icon.
        tap(screen, R.id.bt_start);
        assertNotNull(shown(screen, screen.getString(R.string.standard_onboarding)));
        assertFalse(screen.findViewById(R.id.iv_close).isShown());
        // The first back returns to the type list. A second back on the list doesn't finish the
        // activity.
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(shown(screen, screen.getString(R.string.select_type_title)));
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertFalse(screen.isFinishing());

        // Start and then the confirmation's btn_start hand over to WorkingActivity with
        // TYPE_START_APP_EXTRA.
        tap(screen, R.id.bt_start);
        tap(screen, R.id.btn_start);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("TYPE_START_APP_EXTRA", next.getStringExtra("TYPE_KEY_EXTRA"));
    }

    @Test
    public void customisedOnboardingGoesThroughItsStepsAndKeepsTheChosenFeatures() {
        SelectTypeOnboardProcessActivity screen = Robolectric.buildActivity(SelectTypeOnboardProcessActivity.class).setup().get();
        // The customised type is chosen by clicking its shown title before Start.
        shown(screen, screen.getString(R.string.customize_onboarding)).performClick();
        tap(screen, R.id.bt_start);
        assertNotNull(shown(screen, screen.getString(R.string.start_customize_title)));
        // The toolbar's back goes one screen back, to the type list.
        tap(screen, R.id.iv_back);
        assertNotNull(shown(screen, screen.getString(R.string.select_type_title)));
        shown(screen, screen.getString(R.string.customize_onboarding)).performClick();
        tap(screen, R.id.bt_start);
        tap(screen, R.id.bt_start_customize);
        // No NFC adapter here: the steps start at the liveness detection.
        assertNotNull(shown(screen, screen.getString(R.string.steps, "2/3")));
        // Liveness is switched on at 2/3; going back from 3/3 has to keep the switch checked.
        tap(screen, R.id.switch_liveness);
        tap(screen, R.id.bt_continue);
        assertNotNull(shown(screen, screen.getString(R.string.steps, "3/3")));
        screen.getOnBackPressedDispatcher().onBackPressed();
        assertNotNull(shown(screen, screen.getString(R.string.steps, "2/3")));
        assertTrue(((CompoundButton) screen.findViewById(R.id.switch_liveness)).isChecked());
        tap(screen, R.id.bt_continue);
        // This continue passes 3/3 and lands on the customised summary with its start button.
        tap(screen, R.id.bt_continue);

        assertNotNull(shown(screen, screen.getString(R.string.customize_onboarding)));
        assertTrue(screen.findViewById(R.id.btn_start).isShown());
        // The chosen features end up in the static Flags: liveness on, video challenge and NFC
        // off.
        assertTrue(Flags.liveDetection);
        assertFalse(Flags.videoChallengeEnabled);
        assertFalse(Flags.nfcEnabled);
    }

    @Test
    public void withAnNfcAdapterTheCustomisedOnboardingStartsAtItsChipStep() {
        // Reporting the NFC system feature puts the chip step first, as step 1/3.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        // nfcEnabled is static and another test may have left it set, so it is cleared here for
        // the final assertion to show that the switch turned it on.
        Flags.nfcEnabled = false;
        SelectTypeOnboardProcessActivity screen = Robolectric.buildActivity(SelectTypeOnboardProcessActivity.class).setup().get();
        shown(screen, screen.getString(R.string.customize_onboarding)).performClick();
        tap(screen, R.id.bt_start);
        tap(screen, R.id.bt_start_customize);
        assertNotNull(shown(screen, screen.getString(R.string.steps, "1/3")));
        // The NFC switch is turned on at 1/3, then three continues pass 2/3 and 3/3 and reach the
        // summary.
        tap(screen, R.id.switch_nfc);
        tap(screen, R.id.bt_continue);
        assertNotNull(shown(screen, screen.getString(R.string.steps, "2/3")));
        tap(screen, R.id.bt_continue);
        tap(screen, R.id.bt_continue);
        assertTrue(screen.findViewById(R.id.btn_start).isShown());
        assertTrue(Flags.nfcEnabled);
    }
}
