/*
 * Drives an email-and-password sign-in screen. It inflates the layout, keeps the sign-in button
 * enabled only while both fields hold text, and on tap checks connectivity and input before
 * handing credentials to a LoginPresenter resolved from Koin's root scope with this activity as
 * its parameter. Many OnBoardingView overrides do something other than their names say: showError
 * starts the button spinner, and showSplash marks the fields in error. A second sign-in path
 * starts when request 1709 returns RESULT_OK, and hideLoading signs in again with a user id read
 * from a ValueObservable.
 */
@file:OptIn(KoinInternalApi::class)

package com.telnono.fireblade.presentation.sso

import org.koin.core.Koin
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics.OnBoardingActionEnum
import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics.OnBoardingStateEnum
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import unnamed.BaseActivity
import unnamed.EventTracker
import unnamed.FilterBottomSheet
import unnamed.HomeEvAnalyticsTracker
import unnamed.LoginPresenter
import unnamed.OnBoardingView
import unnamed.PasswordMaskManager
import unnamed.RatingFeedbackView
import unnamed.ScopeHolder2
import unnamed.ShellDialogViewModel
import unnamed.SignInCallback
import unnamed.SsoLoginBinding
import unnamed.SsoLoginData
import unnamed.TextChangeListener
import unnamed.UnitValue
import unnamed.ValueObservable
import unnamed.hide
import unnamed.hideKeyboard
import unnamed.show
import unnamed.setOnSingleClickListener

class SsoLoginActivity : BaseActivity(), KoinComponent, OnBoardingView {
    override fun getPresenter(): LoginPresenter = presenter

    /**
     * Gives the delegated property's getter a JVM name other than getPresenter, which the override
     * above already uses.
     */
    @get:JvmName("presenterValue")
    private val presenter: LoginPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope
            .get(LoginPresenter::class, null) { parametersOf(this) } as LoginPresenter
    }
    private val analytics: OnBoardingAnalytics by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope
            .get(OnBoardingAnalytics::class, null) { parametersOf(this) } as OnBoardingAnalytics
    }
    private val authService: HomeEvAnalyticsTracker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().scopeRegistry.rootScope.get(HomeEvAnalyticsTracker::class, null, null) as HomeEvAnalyticsTracker
    }
    /**
     * NONE skips locking. The first access, in onCreate's setContentView, inflates the layout.
     */
    val binding: SsoLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        SsoLoginBinding.inflate(layoutInflater)
    }
    /**
     * Shared by both fields, so either edit recomputes the state. For example, email "a" with an
     * empty password disables the button.
     */
    private val textWatcher = object : TextChangeListener() {
        override fun onTextChanged(textChanged: CharSequence?, start: Int, before: Int, count: Int) {
            val showLoadingButton =
                binding.ssoLoginEmail.text.isNotEmpty() && binding.ssoLoginPassword.text.isNotEmpty()
            presenter.view.setButtonEnabled(showLoadingButton)
        }
    }

    /**
     * Returns the email from the SsoLoginData stored under the "data" extra. It returns null when
     * there are no extras or no value, and before API 33 the safe cast also gives null for any
     * other type.
     */
    override fun getPhoneNumber(): String? {
        val extras = intent.extras ?: return null
        // API 33 and later use the typed getSerializable overload; older versions use the untyped
        // one and cast.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            extras.getSerializable("data", SsoLoginData::class.java)
        } else {
            extras.getSerializable("data") as? SsoLoginData
        }
        return data?.email
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // finishAffinity closes every activity in this task's affinity, not just this screen.
        binding.ssoLoginTopBar.setNavigationClickListener { finishAffinity() }

        binding.ssoLoginPassword.apply {
            validation = true
            passwordMaskManager =
                PasswordMaskManager(this, this@SsoLoginActivity.lifecycle)
        }

        binding.ssoLoginButton.apply {
            // Starts disabled until the text watcher sees both fields non-empty.
            setEnabled(false)
            setSingleClickListener {
                hideKeyboard(it)
                val email = binding.ssoLoginEmail.text.trim().toString()
                val password = binding.ssoLoginPassword.text
                // This runs before the connectivity check, so the email and password fields are
                // recoloured and the error subtitle is hidden on every tap, even when offline.
                presenter.view.navigateBack()
                // If offline, it goes to the no-internet screen without validating. If online, bad
                // input flags invalid credentials, and good input either signs in or takes the
                // loginStatus branch.
                if (presenter.view.isConnected) {
                    if (presenter.view.validatePhone(email) && password.isNotEmpty()) {
                        if (presenter.loginStatus) {
                            // When loginStatus is set, this calls hideLoading, which in this
                            // activity waits for a user id and then signs in with it. Otherwise it
                            // signs in with an empty id.
                            presenter.view.hideLoading()
                        } else {
                            presenter.signIn(email, password, "", false)
                        }
                    } else {
                        // Read later by the forgot-password click to choose the tracked state.
                        // Nothing in this activity sets it back to false.
                        presenter.invalidCredentials = true
                        presenter.view.showSplash()
                    }
                } else {
                    presenter.baseView.navigateToNoInternetConnectionScreen()
                }
            }
        }

        binding.ssoLoginForgotPassword.setOnSingleClickListener {
            val action = OnBoardingActionEnum.FORGOT_PASSWORD
            if (presenter.invalidCredentials) {
                presenter.view.trackOnBoardingState(OnBoardingStateEnum.SIGN_IN_ERROR_INVALID_CREDENTIALS, action)
            } else {
                presenter.view.trackOnBoardingState(OnBoardingStateEnum.SIGN_IN_LOGIN, action)
            }
            // clearInput opens the password-reset bottom sheet rather than clearing fields.
            presenter.view.clearInput()
        }

        binding.ssoLoginEmail.addTextWatcher(textWatcher)
        binding.ssoLoginPassword.addTextWatcher(textWatcher)
    }

    /**
     * The email check runs on the trimmed text, so an input of only spaces arrives empty and
     * fails.
     */
    override fun validatePhone(email: String) =
        email.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * Shows the resource text under the email field and a null message on the password, so both
     * fields show an error.
     */
    override fun showProgress(errorText: Int) {
        binding.ssoLoginEmail.showError(
            getString(errorText)
        )
        binding.ssoLoginPassword.showError(null)
    }

    override fun showError() {
        binding.ssoLoginButton.showLoading()
    }

    override fun hideLoading2() {
        binding.ssoLoginButton.hideLoading()
    }

    override fun setButtonEnabled(showLoadingButton: Boolean) {
        binding.ssoLoginButton.setEnabled(showLoadingButton)
    }

    /**
     * Marks both fields in error and shows the error subtitle.
     */
    override fun showSplash() {
        binding.ssoLoginEmail.showError(null)
        binding.ssoLoginPassword.showError(null)
        binding.ssoLoginErrorSubtitle.show()
    }

    override fun clearInput() {
        // The dialog model travels to the sheet as the serializable "params" argument.
        val dialogViewModelReset = ShellDialogViewModel(
            header = getString(R.string.password_reset_dialog_title),
            body = getString(R.string.password_reset_dialog_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.reset_button),
                secondaryButtonText = getString(R.string.cancel_button)
            ),
            isDismissable = true
        )
        val onBoardingBottomSheet = FilterBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogViewModelReset)
            }
        }
        // Only the showError callback acts: it opens the SSO widget's forgot-password flow. The
        // other three callbacks do nothing.
        onBoardingBottomSheet.show(supportFragmentManager!!, object : RatingFeedbackView {
            override fun showSuccess() {}

            override fun close() {}

            override fun setRating(position: Int, isChecked: Boolean) {}

            override fun showError() {
                presenter.baseView.navigateToSsoWidget(SSOWidgetFlow.FORGOT_PASSWORD)
            }
        })
    }

    override fun closeApp() {
        finishAffinity()
    }

    /**
     * Records a milestone and then a "sign_in" event with no attributes.
     */
    override fun trackSignInFinished() {
        analytics.trackMilestone("SsoSigninFinished")
        analytics.trackEvent("sign_in", emptyMap())
    }

    /**
     * Tracks the invalid-credentials state, despite the method name.
     */
    override fun showNextScreen() {
        analytics.trackState("Signin_Error_Invalid_credentials", mapOf("shellapp_errorStatus" to "invalid"))
    }

    /**
     * Below API 33 no runtime permission exists, so the answer is true. With the permission
     * granted it is also true; otherwise it falls back to whether a rationale should be shown.
     */
    override fun canPostNotifications(): Boolean = when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> true
        ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED -> true
        else -> shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
    }

    override fun areNotificationsEnabled(): Boolean =
        NotificationManagerCompat.from(this).areNotificationsEnabled()

    override fun getKoin(): Koin = GlobalContext.get()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is left to super. On a match, it starts the button
        // spinner and then runs the presenter's interactor with a SignInCallback.
        if (requestCode == 1709 && resultCode == Activity.RESULT_OK) {
            presenter.view.showError()
            val callback = SignInCallback(presenter)
            presenter.invoker.execute(presenter.interactor, callback)
        }
    }

    override fun hideLoading() {
        // Resolved from the component's own scope when it has one, else from the root scope.
        val component: KoinComponent = this
        val scope = if (component is ScopeHolder2) component.scope else GlobalContext.get().scopeRegistry.rootScope
        (scope.get(ValueObservable::class, null) { parametersOf(this) } as ValueObservable)
            .observeValue { userId: String? ->
                userId?.let {
                    // A non-null id signs in with the current field texts, the id and the flag
                    // true. A null id goes back to login.
                    presenter.signIn(
                        binding.ssoLoginEmail.text,
                        binding.ssoLoginPassword.text,
                        userId,
                        true
                    )
                } ?: presenter.baseView.navigateBackToLogin()
                // The observer lambda must return UnitValue.INSTANCE.
                UnitValue.INSTANCE
            }
    }

    /**
     * Undoes showSplash by restoring field colours and hiding the error subtitle.
     */
    override fun navigateBack() {
        binding.ssoLoginEmail.refreshColors()
        binding.ssoLoginPassword.refreshColors()
        binding.ssoLoginErrorSubtitle.hide()
    }

    /**
     * Passes the id straight to the lazily resolved HomeEvAnalyticsTracker.
     */
    override fun onUserIdReceived(userId: String) {
        authService.onMessage(userId)
    }

    /**
     * Writes the message into the email field.
     */
    override fun showMessage(message: String) {
        binding.ssoLoginEmail.text = message
    }

    /**
     * Tracks the login state and the opened milestone, despite the method name.
     */
    override fun showKeyboard() {
        analytics.trackState("Signin_Login", emptyMap())
        analytics.trackMilestone("SsoSigninOpened")
    }

    override fun trackOnBoardingState(
        stateEnum: OnBoardingStateEnum,
        actionEnum: OnBoardingActionEnum
    ) {
        // Sends the state and action strings as the tile click area and CTA.
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to stateEnum.state,
                "shellapp_tile_cta" to actionEnum.action
            )
        )
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
