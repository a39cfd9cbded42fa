package unnamed

import com.shell.sitibv.motorist.america.R
import org.koin.java.KoinJavaComponent

private fun getString(resId: Int): String = KoinJavaComponent.get<StringResolver>(StringResolver::class.java).resolve(resId)

/**
 * Every emission rebuilds the banner, but termsAccepted is only ever set to true here, so a later
 * false leaves it true. The section's title is its divider, the row's text its body, the checkbox
 * its trailing icon and the footnote the button's text (the view model's argument order).
 */
suspend fun CarWashPresenter.collectTermsAcceptanceStatus() {
    interactor.termsAcceptanceState().collect { termsAccepted ->
        if (termsAccepted) {
            this.termsAccepted = true
        }
        // The accepted state shows a filled checkbox, the accepted row text and a subscribe
        // footnote. Otherwise there is no icon and no footnote.
        view.showBanner(
            TermsAndConditionsSectionViewModel(
                getString(R.string.car_wash_buy_confirmation_tc_header),
                if (termsAccepted) R.drawable.ic_checkbox_filled else null,
                if (termsAccepted) getString(R.string.car_wash_buy_confirmation_tc_accepted_row_text)
                    else getString(R.string.car_wash_buy_confirmation_tc_row_text),
                if (termsAccepted) getString(R.string.car_wash_buy_confirmation_subscribe)
                    else null
            )
        )
    }
}
