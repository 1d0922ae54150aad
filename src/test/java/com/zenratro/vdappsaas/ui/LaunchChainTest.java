/*
 * These Robolectric tests cover the app's launch screens. The first test drives the splash screen
 * by hand. It answers the storage permission request and advances the main looper's clock to show
 * that the init screen starts only after about two seconds. It then builds each following screen
 * from the intent the previous one started, up to login. The second test checks that the init
 * screen's preferences store is the instance the application's singleton component provides.
 */
package com.zenratro.vdappsaas.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.init.InitActivity;
import com.zenratro.vdappsaas.ui.login.LoginActivity;
import com.zenratro.vdappsaas.ui.splash.SplashImageActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.SingletonComponentImpl;
import unnamed.UserPreferencesDataStore;
import unnamed.GeneratedComponentManager;

/** The app's launch: splash, then after 2 s the init screen (once), whose button opens the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LaunchChainTest {

    @Test
    public void splashOpensInitThenLogin() {
        SplashImageActivity splash = Robolectric.buildActivity(SplashImageActivity.class).setup().get();
        assertTrue(splash.getApplication() instanceof com.zenratro.vdappsaas.ZenratroApplication);
        // The app-name label is reached as the second child of the content view's first child, so
        // reordering the splash layout breaks this lookup.
        android.widget.TextView name = (android.widget.TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        assertEquals(splash.getString(R.string.app_name), name.getText().toString());
        // BaseScreenActivity asks for write access first (code 1).
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(splash).getNextStartedActivity().getAction());
        // The result code 0 is PackageManager.PERMISSION_GRANTED, and the request code 1 matches
        // the request checked above.
        splash.onRequestPermissionsResult(1, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0});
        // Looper time advances 1900 ms and then 200 ms more, 2100 ms in total, so the two asserts
        // bracket the two-second delay: nothing has started at 1900 ms, and the init screen has
        // started by 2100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent toInit = shadowOf(splash).getNextStartedActivity();
        assertEquals(InitActivity.class.getName(), toInit.getComponent().getClassName());
        // The flag is tested by masking, so other flags set on the intent do not affect the
        // assert.
        assertTrue((toInit.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY) != 0);
        assertTrue(splash.isFinishing());
        // The granted permission's jump opens no second init screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Each screen is built from the exact intent its predecessor started, so its extras and
        // flags carry over.
        InitActivity init = Robolectric.buildActivity(InitActivity.class, toInit).setup().get();
        init.findViewById(R.id.action_button).performClick();
        Intent toLogin = shadowOf(init).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_user).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.et_password).getVisibility());
    }

    @Test
    public void initReadsTheApplicationsStore() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();
        SingletonComponentImpl component = (SingletonComponentImpl) ((GeneratedComponentManager) RuntimeEnvironment.getApplication()).b();
        assertTrue(init.mIUserPreferencesDataStore instanceof UserPreferencesDataStore);
        // assertSame compares references, so this passes only if the provider hands out the same
        // store instance the screen received, not a new one per call.
        assertSame(component.preferencesStoreProvider.get(), init.mIUserPreferencesDataStore);
    }
}
