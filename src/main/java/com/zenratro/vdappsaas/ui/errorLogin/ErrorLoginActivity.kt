/*
 * Shows the login-error screen and sends the user back to LoginActivity when they close it or
 * press back, finishing itself so it does not stay on the back stack.
 */
package com.zenratro.vdappsaas.ui.errorLogin

import android.content.Intent
import com.zenratro.vdappsaas.ui.login.LoginActivity
import unnamed.ActivityErrorLoginBinding
import unnamed.BindingActivity
import unnamed.ViewBinding
import unnamed.ViewUtils

class ErrorLoginActivity : BindingActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createBinding(): ViewBinding {
        return ActivityErrorLoginBinding.inflate(layoutInflater)
    }

    override fun setupState() {
        // Not use
    }

    override fun bindEvents() {
        // Not use
    }

    /**
     * The close icon is shown explicitly here, and its handler does the same as onBackPressed.
     */
    override fun setupViews() {
        val ivClose = (binding as ActivityErrorLoginBinding).toolbarTwo.ivClose
        ViewUtils.show(ivClose)
        (binding as ActivityErrorLoginBinding).toolbarTwo.setOnClose {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun onBackPressed() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

}
