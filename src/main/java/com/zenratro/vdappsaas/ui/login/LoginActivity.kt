/*
 * Login screen: binds LoginViewModel to the layout, redraws on every state change and routes the
 * view model's navigation events to one of three screens. Login-result events go to
 * LoginEventHandler. setupViews turns the bracketed part of the LOPD3 string into a clickable
 * LinkSpan and wires the error and password-reset links.
 */
package com.zenratro.vdappsaas.ui.login

import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import com.zenratro.vdappsaas.R
import com.zenratro.vdappsaas.ui.errorLogin.ErrorLoginActivity
import com.zenratro.vdappsaas.ui.selectDocument.SelectDocumentActivity
import com.zenratro.vdappsaas.ui.selectTypeOnboarding.activity.SelectTypeOnboardProcessActivity
import com.zenratro.vdappsaas.ui.summary.SummaryTableActivity
import unnamed.ClickRouter
import unnamed.ComponentHolderActivity
import unnamed.LinkSpan
import unnamed.LoginBinding
import unnamed.LoginEventHandler
import unnamed.LoginEvents
import unnamed.ViewBinding
import unnamed.ViewUtils

@Suppress("unused")
class LoginActivity : ComponentHolderActivity(1) {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private val viewModel: LoginViewModel by viewModels()

    /**
     * Gives the layout's data-binding expressions access to the view model.
     */
    override fun bindData() {
        (binding as LoginBinding).viewModel = viewModel
    }

    override fun inflateBinding(): ViewBinding = LoginBinding.inflate(layoutInflater)

    override fun observeViewModel() {
        // invalidateAll makes the binding re-evaluate every expression, so the fields and the
        // button follow the latest LoginState.
        ViewUtils.observe(this, viewModel.state) {
            (binding as LoginBinding).invalidateAll()
        }
        ViewUtils.observe(this, viewModel.events) {
            when (it) {
                LoginEvents.NavigateToAutoIdentification -> {
                    navigateTo(SelectTypeOnboardProcessActivity::class)
                }

                LoginEvents.NavigateManageIdentification -> {
                    navigateTo(SummaryTableActivity::class)
                }

                LoginEvents.NavigateToUserIdentification -> {
                    navigateTo(SelectDocumentActivity::class)
                }
            }
        }
        // Field checks and successful logins from the login button.
        val loginEventHandler = LoginEventHandler(this, 1)
        ViewUtils.observe(this, viewModel.loginEvents) { loginEventHandler.invoke(it) }
    }

    override fun setupViews() {

        // Brackets in this string mark the link text, and they are removed before display.
        val fullText = getString(R.string.LOPD3)

        // The movement method makes the text view keep its text as a Spannable
        (binding as LoginBinding).lopd.movementMethod = LinkMovementMethod.getInstance()
        (binding as LoginBinding).lopd.text =
            fullText.replace("[", "").replace("]", "")

        // For a string like "Read [policy] here", "[" sits at 5 and "]" at 12, so the span runs
        // from 5 up to 11, exactly "policy" in the stripped text. The string needs one "[" before
        // one "]", because indexOf returns -1 when either is missing.
        val link = LinkSpan(this)
        // Removing "[" shifts the closing position one character to the left
        ((binding as LoginBinding).lopd.text as Spannable).setSpan(
            link,
            fullText.indexOf("["),
            fullText.indexOf("]") - 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        (binding as LoginBinding).tvError.setOnClickListener {
            navigateTo(ErrorLoginActivity::class)
        }
        // The password-reset link opens the identity provider's reset page.
        findViewById<android.view.View>(R.id.tv_reset_password).setOnClickListener(ClickRouter(7, this))

    }

}
