/*
 * Shows the expired-login screen, whose accept button is handled by a ClickRouter. The back key is
 * turned into a return to LoginActivity.
 */
package com.zenratro.vdappsaas.ui.expiredLogin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.Button;

import com.zenratro.vdappsaas.R;
import com.zenratro.vdappsaas.ui.login.LoginActivity;

import unnamed.BaseActivity;
import unnamed.ClickRouter;

public class ExpiredLoginActivity extends BaseActivity {
    public static final int DEFAULT_REQUEST_CODE = 0;

    @Override // android.app.Activity
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_expired_login);
        ((Button) findViewById(R.id.bt_accept)).setOnClickListener(new ClickRouter(6, this));
    }

    // The back key leads to the login screen and closes this task's activities.
    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Key code 4 is KEYCODE_BACK; every other key keeps the default handling.
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        // The login screen is started before finishAffinity clears this task. Returning true
        // without calling super keeps the default back handling from also running.
        startActivity(new Intent(this, LoginActivity.class));
        finishAffinity();
        return true;
    }
}
