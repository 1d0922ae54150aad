/*
 * Follows the app from login to the document capture under Robolectric, against an
 * OnboardingBackendServer started per test, and checks that a refused session shows an error
 * dialog instead. next() drains the intents started by an activity or by the application, skips
 * the contextual-data screen and builds the started activity from its intent, so each call moves
 * one screen on. next(next(...)) builds an intermediate screen and then waits for the one that
 * screen starts. Setup and teardown reset the capture SDK's started flag by reflection; setup also
 * fixes the locale, points onboarding.baseUrl at the server and empties AppScope's current value.
 */
package com.zenratro.vdappsaas.ui.working;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talbetro.vddocumentcapture.VDDocumentCapture;
import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.selectDocument.SelectDocumentActivity;
import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.OnboardingBackendServer;
import unnamed.AppScope;

/**
 * From the login of the stand-in backend's user, the app start's loading screen opens a session, fetches the
 * offered document types and lists their countries; a country lists its documents, and a document starts the
 * capture for its group's ids.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentSelectionJobTest {
    private OnboardingBackendServer server;

    /** The capture SDK keeps whether it runs in a static; a capture started by another test or this one ends with it. */
    private static void forgetStartedCapture() throws Exception {
        // getDeclaredField reaches the private field, and get(null) reads it because the field is
        // static. If the field is missing, NoSuchFieldException fails setup and teardown.
        Field started = VDDocumentCapture.class.getDeclaredField("started");
        started.setAccessible(true);
        ((AtomicBoolean) started.get(null)).set(false);
    }

    @Before
    public void startServer() throws Exception {
        forgetStartedCapture();
        // UK English keeps the country names compared below, France and Spain, in English.
        Locale.setDefault(Locale.UK);
        server = new OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start();
        System.setProperty("onboarding.baseUrl", server.baseUrl());
        // Emptied before each test; the refused-session test then sets its own token.
        AppScope.INSTANCE.setCurrentValue("");
    }

    @After
    public void stopServer() throws Exception {
        forgetStartedCapture();
        System.clearProperty("onboarding.baseUrl");
        server.stop();
    }

    /** Runs the main looper until an activity is started (the backend answers on another thread). */
    private static Activity next(Activity from) throws Exception {
        // At most 200 rounds, about 4 seconds of real sleep, before the AssertionError.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(from).getNextStartedActivity();
            // A start can be recorded on the activity or on the application, and the activity's
            // queue is checked first.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // The app's start also opens the contextual-data screen, in its own task beside the screens followed here.
            if (next != null && next.getComponent().getClassName().endsWith("ContextualDataActivity")) next = null;
            if (next != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // setup() runs the activity through resume; the returned screen is the one the
                // next call waits on.
                return Robolectric.buildActivity(type, next).setup().get();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing started from " + from);
    }

    private static void tap(Activity screen, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theChosenCountrysDocumentStartsItsCapture() throws Exception {
        Intent login = new Intent(RuntimeEnvironment.getApplication(), WorkingActivity.class)
                .putExtra("TYPE_KEY_EXTRA", "TYPE_LOGIN_EXTRA")
                .putExtra("LOGIN_USER_KEY_EXTRA", "demo@example.com")
                .putExtra("LOGIN_PASSWORD_KEY_EXTRA", "demo1234");
        Activity screen = next(Robolectric.buildActivity(WorkingActivity.class, login).setup().get());
        // A successful login leads to the onboarding-type screen.
        assertTrue(screen instanceof SelectTypeOnboardProcessActivity);
        tap(screen, R.id.bt_start);
        // Start and the confirmation's start begin the app start; the inner next() builds its
        // loading screen and the outer one waits for the document selection.
        tap(screen, R.id.btn_start);
        screen = next(next(screen));

        assertTrue(screen.getClass().getName(), screen instanceof SelectDocumentActivity);
        // The country picker opens, and the list is laid out by hand so its rows exist for
        // withText.
        tap(screen, R.id.selector_by_country);
        View list = screen.findViewById(R.id.selector_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertNotNull(withText(screen.getWindow().getDecorView(), "France"));
        withText(screen.getWindow().getDecorView(), "Spain").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Spain offers identity documents only: no driving licence to choose.
        assertTrue(screen.findViewById(R.id.id_card_layout).isShown());
        assertFalse(screen.findViewById(R.id.driving_license_layout).isShown());
        // The id card row leads through one more screen to the capture activity.
        tap(screen, R.id.id_card_layout);

        Activity capture = next(next(screen));
        assertTrue(capture.getClass().getName(), capture.getClass().getName().endsWith("DocumentClassificationActivity"));
        // The capture receives every id of Spain's identity group, the passport included, in this
        // order.
        assertEquals(Arrays.asList("ES_IDCard_2015", "ES_Passport_2006"), capture.getIntent().getStringArrayListExtra(
                "com.zenratro.documentCapture.documentClassificationActivity.imageCapture.documents"));
    }

    @Test
    public void aRefusedSessionShowsTheErrorDialogInsteadOfLoading() throws Exception {
        // The session request is made with a token the server doesn't know, and the dialog below
        // shows the server's refusal text.
        AppScope.INSTANCE.setCurrentValue("unknown-token");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), WorkingActivity.class).putExtra("TYPE_KEY_EXTRA", "TYPE_START_APP_EXTRA");
        WorkingActivity working = Robolectric.buildActivity(WorkingActivity.class, start).setup().get();
        Dialog dialog = null;
        // Polls up to 200 rounds until a dialog appears, with 10 ms of looper time and a 20 ms
        // sleep each round.
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            dialog = ShadowDialog.getLatestDialog();
            Thread.sleep(20);
        }
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNotNull(withText(dialog.getWindow().getDecorView(), "Missing or unknown access token"));
        // The dialog's back-home button finishes the loading screen.
        withText(dialog.getWindow().getDecorView(), working.getString(R.string.back_home)).performClick();
        assertTrue(working.isFinishing());
    }
}
