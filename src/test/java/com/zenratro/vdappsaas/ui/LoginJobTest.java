package com.zenratro.vdappsaas.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.errorLogin.ErrorLoginActivity;
import com.zenratro.vdappsaas.ui.expiredLogin.ExpiredLoginActivity;
import com.zenratro.vdappsaas.ui.login.LoginActivity;
import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity;
import com.zenratro.vdappsaas.ui.working.WorkingActivity;

import java.nio.file.Paths;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.backend.OnboardingBackendServer;
import unnamed.AppScope;

/** Logging in from the login screen against the stand-in onboarding backend (stubs/backend). */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {
    private OnboardingBackendServer server;

    @Before
    public void startServer() throws Exception {
        server = new OnboardingBackendServer(Paths.get("stubs/backend/users.properties"), 0).start();
        System.setProperty("onboarding.baseUrl", server.baseUrl());
        // Each test starts with an empty current value, so the token assert later reflects only
        // this test's login.
        AppScope.INSTANCE.setCurrentValue("");
    }

    @After
    public void stopServer() {
        // The property is cleared before the server stops, so no later test sees this server's
        // address.
        System.clearProperty("onboarding.baseUrl");
        server.stop();
    }

    private static LoginActivity typeAndPress(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_user)).setText(user);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.bt_login).performClick();
        // Pending main-looper work runs after the click, so the click's immediate reactions, such
        // as validation toasts, have happened before callers assert.
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    /** Runs the main looper until an activity is started (the backend answers on another thread). */
    private static Intent nextStarted(Activity from) throws InterruptedException {
        // The helper waits up to 200 rounds, which is at least 4 s of real sleep (200 × 20 ms) and
        // 2 s of looper time (200 × 10 ms), and then returns null.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Intent next = shadowOf(from).getNextStartedActivity();
            // A start made through the application context is recorded on the application's
            // shadow, not the activity's, so both are checked.
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** From the login screen to the loading screen, which logs in and opens the onboarding type selection. */
    private static Intent loginAs(String user, String password) throws InterruptedException {
        LoginActivity login = typeAndPress(user, password);
        Intent toWorking = nextStarted(login);
        assertEquals(WorkingActivity.class.getName(), toWorking.getComponent().getClassName());
        // This extra tells the loading screen to run the login job.
        assertEquals("TYPE_LOGIN_EXTRA", toWorking.getStringExtra("TYPE_KEY_EXTRA"));
        assertTrue(login.isFinishing());
        // The loading screen is built from the started intent so it gets the extra, and whatever
        // it starts next shows where the login result leads.
        WorkingActivity working = Robolectric.buildActivity(WorkingActivity.class, toWorking).setup().get();
        return nextStarted(working);
    }

    private static SharedPreferences preferences() {
        Context app = RuntimeEnvironment.getApplication();
        // The test reads the same preferences file the app uses, named by the app's string
        // resource, so it sees the token the app stored.
        return app.getSharedPreferences(app.getString(R.string.shared_preferences_file_name), Context.MODE_PRIVATE);
    }

    @Test
    public void rightCredentialsKeepTheTokenAndGoOn() throws Exception {
        Intent next = loginAs("demo@example.com", "demo1234");
        assertEquals(SelectTypeOnboardProcessActivity.class.getName(), next.getComponent().getClassName());
        // After a successful login, the token must be both saved under access_token and set as
        // AppScope's current value, and the two must match.
        String token = preferences().getString("access_token", null);
        assertNotNull(token);
        assertEquals(token, AppScope.INSTANCE.getCurrentValue());
    }

    @Test
    public void fieldChecksShowToastsAndStay() throws Exception {
        // An empty password gives the empty-fields toast; the next attempt, a malformed email with
        // a password, gives the format toast.
        LoginActivity login = typeAndPress("demo@example.com", "");
        assertEquals(login.getString(R.string.empty_fields), ShadowToast.getTextOfLatestToast());
        login = typeAndPress("not-an-email", "demo1234");
        assertEquals(login.getString(R.string.email_invalid_format), ShadowToast.getTextOfLatestToast());
        // These checks apply to the second login screen: a failed field check neither finishes it
        // nor starts anything.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordLeadsToTheLoginErrorScreen() throws Exception {
        Intent next = loginAs("demo@example.com", "wrong-password");
        assertEquals(ErrorLoginActivity.class.getName(), next.getComponent().getClassName());
        // A rejected login stores no token.
        assertNull(preferences().getString("access_token", null));
    }

    @Test
    public void expiredAccessRemovesTheTokenAndShowsOnlyTheExpiredScreen() throws Exception {
        // An old token is stored first, so the last assert shows that the expired answer removes a
        // token rather than merely not adding one.
        preferences().edit().putString("access_token", "old").commit();
        LoginActivity login = typeAndPress("expired@example.com", "expired123");
        // The loading screen is built by hand rather than through loginAs, so the screen itself
        // stays available for the checks below.
        WorkingActivity working = Robolectric.buildActivity(WorkingActivity.class, nextStarted(login)).setup().get();
        Intent expired = nextStarted(working);
        assertEquals(ExpiredLoginActivity.class.getName(), expired.getComponent().getClassName());
        // The login error screen does not follow it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Both the loading screen's shadow and the application's shadow are checked, because a
        // start through either one would show up only there.
        assertNull(shadowOf(working).getNextStartedActivity());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The loading screen stays open behind the expired screen.
        assertFalse(working.isFinishing());
        assertNull(preferences().getString("access_token", null));
        ExpiredLoginActivity screen = Robolectric.buildActivity(ExpiredLoginActivity.class, expired).setup().get();
        screen.findViewById(R.id.bt_accept).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginLinksOpenTheErrorScreenAndTheResetPageAndTheErrorScreenReturns() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Both links are clicked on one screen, and getNextStartedActivity consumes their starts
        // in click order.
        login.findViewById(R.id.tv_error).performClick();
        assertEquals(ErrorLoginActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.tv_reset_password).performClick();
        Intent reset = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reset.getAction());
        // Only a fragment of the URL is checked, so the reset page's host can change without
        // breaking the test.
        assertTrue(reset.getDataString().contains("reset-credentials"));

        ErrorLoginActivity error = Robolectric.buildActivity(ErrorLoginActivity.class).setup().get();
        // Back on the error screen explicitly starts the login screen and finishes the error
        // screen.
        error.onBackPressed();
        assertEquals(LoginActivity.class.getName(), shadowOf(error).getNextStartedActivity().getComponent().getClassName());
        assertTrue(error.isFinishing());
    }
}
