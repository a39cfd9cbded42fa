/*
 * Drives the EV help screen. It builds the screen's contents once from string resources and hands
 * them to the view when it is ready. Each back, phone or e-mail tap sends an analytics event and
 * then calls the EvRechargeHelpNavigator that the base class holds as router.
 */
package unnamed

import com.shell.sitibv.motorist.america.R
import com.telnono.b2c.designsystem.topbar.ShellTopBar

/**
 * The EV help screen: shows the phone and e-mail contacts when the view is ready, tracks each tap
 * and opens the phone or e-mail app.
 */
class EvRechargeHelpPresenter(
    @JvmField val view: EvRechargeHelpView,
    @JvmField val analytics: EvHelpCallbacks,
    navigator: EvRechargeHelpNavigator,
    stringResolver: StringResolver,
    invoker: SelectBuilder
) : BaseRouterFragment<EvRechargeHelpNavigator>(navigator, invoker) {

    /**
     * Fixed at false and passed unchanged with every analytics call.
     */
    @JvmField
    val trackingEnabled: Boolean = false

    /**
     * Resolved once at construction, so the view and the phone and e-mail taps all use the same
     * strings.
     */
    @JvmField
    val contactInfo = EvRechargeHelpViewModel(
        ShellTopBar.NavigationOption.BACK,
        stringResolver.getString(R.string.ev_recharge_help_title),
        stringResolver.getString(R.string.ev_recharge_help_subtitle),
        stringResolver.getString(R.string.ev_recharge_help_divider),
        stringResolver.getString(R.string.ev_recharge_help_email_title),
        stringResolver.getString(R.string.ev_recharge_help_email_address),
        stringResolver.getString(R.string.ev_recharge_help_email_subject),
        stringResolver.getString(R.string.ev_recharge_help_phone_title),
        stringResolver.getString(R.string.ev_recharge_help_phone_subtitle),
        stringResolver.getString(R.string.ev_recharge_help_phone_number)
    )

    override fun onViewReady() {
        analytics.showHelpInfo(trackingEnabled)
        view.onResult(contactInfo)
    }

    fun onBackClicked() {
        analytics.onHelpClick("Back", trackingEnabled)
        router.onBackPressed()
    }

    fun onPhoneClicked() {
        analytics.onHelpClick("Phone", trackingEnabled)
        // The navigator hands the number to the dialer as a tel: URI.
        router.navigate(contactInfo.phoneNumber)
    }

    fun onEmailClicked() {
        analytics.onHelpClick("Email", trackingEnabled)
        router.sendEmail(contactInfo.emailAddress, contactInfo.emailSubject)
    }
}
