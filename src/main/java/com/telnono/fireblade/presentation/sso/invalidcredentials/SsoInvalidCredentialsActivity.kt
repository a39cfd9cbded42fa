/*
 * Shows a full-screen error dialog with a lock animation after a failed sign-in, offering a
 * reset-password button and a dismiss button. The activity implements the contract that the
 * injected view model talks back to. Both button handlers work through presenter.view and
 * presenter.router. They first record the tapped action in analytics, then either open the
 * forgot-password widget flow or close the screen. The dialog's animation runs only while the
 * activity is resumed.
 */
package com.telnono.fireblade.presentation.sso.invalidcredentials

import android.os.Bundle
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.fireblade.presentation.analytics.SSOAnalytics
import com.telnono.fireblade.presentation.widget.SSOWidgetFlow
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivitySsoInvalidCredentialsBinding
import unnamed.BaseActivity
import unnamed.ErrorDialogState
import unnamed.FSDialogListener
import unnamed.SsoInvalidCredentialsContract
import unnamed.SsoInvalidCredentialsViewModel
import com.shell.sitibv.motorist.america.R

class SsoInvalidCredentialsActivity : BaseActivity(), SsoInvalidCredentialsContract {

    /**
     * Koin resolves this lazily, passing this activity as the parameter, so the analytics object
     * is built on first use.
     */
    private val analytics: SSOAnalytics by inject { parametersOf(this) }
    override fun getPresenter(): SsoInvalidCredentialsViewModel = presenter

    /**
     * JvmName renames the generated getter so it does not clash on the JVM with the getPresenter
     * override above.
     */
    @get:JvmName("presenterValue")
    private val presenter: SsoInvalidCredentialsViewModel by inject { parametersOf(this) }
    /**
     * NONE skips locking, which is enough here because the binding is touched only from lifecycle
     * callbacks and click handlers on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySsoInvalidCredentialsBinding.inflate(layoutInflater)
    }

    override fun trackSignInError() {
        analytics.trackScreen("Signin_Error_Invalid_credentials", emptyMap())
    }

    /**
     * The click area reuses the screen name sent by trackSignInError, so screen and tap events can
     * be matched; the CTA value is the enum's action string.
     */
    override fun onActionSelected(action: SSOAnalytics.SsoInvalidCredentialsActionEnum) {
        analytics.trackEvent(
            "shellapp_tile_click",
            mapOf(
                "shellapp_tile_clickarea" to "Signin_Error_Invalid_credentials",
                "shellapp_tile_cta" to action.action,
            )
        )
    }

    override fun closeScreen() = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.dialog.apply {
            setViewModel(
                ErrorDialogState(
                    animationResId = R.raw.ani_lock,
                    titleText = getString(R.string.profile_details_login_last_try_title),
                    subTitleText = getString(R.string.profile_details_login_last_try_body),
                    stickyButtonsViewModel = StickyButtonsViewModel(
                        primaryButtonText = getString(R.string.profile_details_reset_password_button),
                        secondaryButtonText = getString(R.string.button_dismiss),
                    )
                )
            )
            setOnFSDialogListener(object : FSDialogListener {
                override fun onPrimaryButtonClick() {
                    presenter.apply {
                        // The tap is recorded before the router is asked to open the
                        // forgot-password flow.
                        view.onActionSelected(SSOAnalytics.SsoInvalidCredentialsActionEnum.RESET_PASSWORD)
                        router.showWidgetFlow(SSOWidgetFlow.FORGOT_PASSWORD)
                    }
                }

                override fun onSecondaryButtonClick() {
                    presenter.apply {
                        // Dismiss also goes through the view contract, which here ends in
                        // closeScreen and finish().
                        view.onActionSelected(SSOAnalytics.SsoInvalidCredentialsActionEnum.DISMISS)
                        view.closeScreen()
                    }
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping on pause and restarting in onResume keeps the lock animation running only while
        // the screen is in the foreground.
        binding.dialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }
}
