/*
 * Shows the information screen for a one-time-password step and wires it to an injected
 * OtpResendPresenter, acting as that presenter's PlaybackView. The presenter pushes a whole
 * OtpInfoDetailsUiModel through setDisplayMode and later pushes single countdown strings through
 * setEnabledState. Taps on the two resend buttons and the help item go back to the presenter.
 * Every method works through one lazily inflated binding, which onCreate attaches as the content
 * view.
 */
package com.telnono.fireblade.presentation.sso.mfa.info

import org.koin.core.component.KoinComponent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.webnavigator.HttpMethod
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.HttpParams
import unnamed.OtpInfoDetailsUiModel
import unnamed.OtpResendPresenter
import unnamed.PlaybackView
import unnamed.ShellSnackbar
import unnamed.SsoOtpInfoBinding
import unnamed.SsoOtpInfoParams
import unnamed.SsoOtpInfoRouter
import unnamed.hide
import unnamed.safeLet
import unnamed.setOnSingleClickListener
import unnamed.show

/**
 * Information screen of the SSO one-time-password step, with the resend
 * actions, their countdowns and a link to the help center.
 */
class SsoOtpInfoActivity : BaseActivity(), KoinComponent, PlaybackView {

    /**
     * Koin resolves this lazily on first access and passes the activity itself as the definition
     * parameter, so the presenter gets this view.
     */
    override val viewModel: OtpResendPresenter by inject { parametersOf(this) }

    /**
     * The binding is created on its first access, which is the setContentView call in onCreate.
     * NONE skips locking, so it must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { SsoOtpInfoBinding.inflate(layoutInflater) }

    // Screen parameters passed under the "data" extra.
    override fun getSelectedItem(): SsoOtpInfoParams? {
            // Returns null when the intent carries no extras at all.
            val extras = intent.extras ?: return null
            // API 33 added the typed getSerializable overload. Older releases use the untyped
            // call, and the safe cast turns a missing or differently typed value into null.
            return if (Build.VERSION.SDK_INT >= 33) {
                extras.getSerializable("data", SsoOtpInfoParams::class.java)
            } else {
                extras.getSerializable("data") as? SsoOtpInfoParams
            }
        }

    override fun getPresenter() = viewModel
    /**
     * This is the monotonic time since boot in milliseconds, not wall-clock time, so changes to
     * the device clock do not shift it.
     */
    override fun getPosition() = SystemClock.elapsedRealtime()

    override fun showMessage(body: String) {
        val content = findViewById<View>(android.R.id.content)
        ShellSnackbar.make(content as ViewGroup, body).show(null)
    }

    override fun showTitle(body: String) {
        val content = findViewById<View>(android.R.id.content)
        ShellSnackbar.make(content as ViewGroup, body).show(null)
    }

    override fun setDisplayMode(displayMode: OtpInfoDetailsUiModel) {
        binding.ssoOtpInfoTitleShellTextView.text = displayMode.title

        // The first option is only shown when both its title and icon are present.
        safeLet(displayMode.item1Title, displayMode.item1Icon) { title, icon ->
            binding.ssoOtpInfoItem1.titleText = title
            binding.ssoOtpInfoItem1.iconResId = icon
            binding.ssoOtpInfoItem1.applyElements(LeadingElement.ICON)
            binding.ssoOtpInfoItem1.show()
        } ?: binding.ssoOtpInfoItem1.hide()

        // Items 2 to 4 are always filled and are never hidden here, unlike item 1.
        binding.ssoOtpInfoItem2.titleText = displayMode.item2Title
        binding.ssoOtpInfoItem2.iconResId = displayMode.item2Icon
        binding.ssoOtpInfoItem2.applyElements(LeadingElement.ICON)

        binding.ssoOtpInfoItem3.titleText = displayMode.item3Title
        binding.ssoOtpInfoItem3.iconResId = displayMode.item3Icon
        binding.ssoOtpInfoItem3.applyElements(LeadingElement.ICON)

        binding.ssoOtpInfoItem4.titleText = displayMode.item4Title
        binding.ssoOtpInfoItem4.iconResId = displayMode.item4Icon
        binding.ssoOtpInfoItem4.applyElements(LeadingElement.ICON)

        binding.ssoOtpInfoResendSecondaryButton.text = displayMode.secondaryButtonText
        // Both resend buttons share the same buttonEnabled flag.
        binding.ssoOtpInfoResendSecondaryButton.isEnabled = displayMode.buttonEnabled
        binding.ssoOtpInfoPrimaryCountdownTextView.text = displayMode.primaryCountdownText

        // The primary resend button and the secondary countdown are shown or hidden together. If
        // either primaryButtonText or secondaryCountdownText is null, both views are hidden.
        safeLet(displayMode.primaryButtonText, displayMode.secondaryCountdownText) { text, description ->
            binding.ssoOtpInfoResendPrimaryButton.text = text
            binding.ssoOtpInfoResendPrimaryButton.isEnabled = displayMode.buttonEnabled
            binding.ssoOtpInfoSecondaryCountdownTextView.text = description
            binding.ssoOtpInfoResendPrimaryButton.show()
            binding.ssoOtpInfoSecondaryCountdownTextView.show()
        } ?: run {
            binding.ssoOtpInfoResendPrimaryButton.hide()
            binding.ssoOtpInfoSecondaryCountdownTextView.hide()
        }

        binding.ssoOtpInfoDivider1TextView.setText(displayMode.subtitle)
        binding.ssoOtpInfoDescriptionTextView.text = displayMode.description
        binding.ssoOtpInfohelpDividerTextView.setText(displayMode.footer)
        binding.ssoOtpInfoHelpItem.titleText = displayMode.helpItemTitle
        binding.ssoOtpInfoHelpItem.iconResId = displayMode.helpItemIcon
        binding.ssoOtpInfoHelpItem.trailIconResId = displayMode.helpItemTrailIcon
        binding.ssoOtpInfoHelpItem.trailIcon.show()
        binding.ssoOtpInfoHelpItem.applyElements(LeadingElement.ICON, trailingElement = TrailElement.ICON)
        // Making the help row clickable lets the listener set in onCreate respond.
        binding.ssoOtpInfoHelpItem.isClickable = true
    }

    /**
     * This updates only the text of one countdown. The secondary view may currently be hidden by
     * setDisplayMode, and this call does not change its visibility.
     */
    override fun setEnabledState(text: String, isPrimary: Boolean) {
        if (isPrimary) {
            binding.ssoOtpInfoPrimaryCountdownTextView.text = text
        } else {
            binding.ssoOtpInfoSecondaryCountdownTextView.text = text
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.ssoOtpInfoTopBar.setNavigationClickListener {
            onBackPressed()
        }

        // The secondary button sends false to chooseOtpType and the primary button sends true.
        binding.ssoOtpInfoResendSecondaryButton.setSingleClickListener {
            viewModel.chooseOtpType(false)
        }

        binding.ssoOtpInfoResendPrimaryButton.setSingleClickListener {
            viewModel.chooseOtpType(true)
        }

        binding.ssoOtpInfoHelpItem.setOnSingleClickListener {
            // The help click is tracked before any navigation, so it is recorded even when no help
            // URL is configured.
            viewModel.otpInteractor.trackHelpClick(viewModel.hasPhoneNumber(), null)
            // If generalSettings has no helpCenterUrl, params stays null.
            val params = viewModel.countdownTimer.value.generalSettings.helpCenterUrl?.let { helpUrl ->
                HttpParams(helpUrl, HttpMethod.GET, null, false, false, null, 124)
            }

            // Opens the help center when configured, otherwise falls back to the router's default.
            val router = viewModel.router as SsoOtpInfoRouter
            params?.also {
                router.showItems(it)
            } ?: router.hideLoading()
        }
    }
}
