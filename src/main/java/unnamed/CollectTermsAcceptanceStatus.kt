package unnamed

import com.shell.sitibv.motorist.america.R

/**
 * Every emission rebuilds the banner, but termsAccepted is only ever set to true here, so a later
 * false leaves it true.
 */
private suspend fun CarWashPresenter.collectTermsAcceptanceStatus() {
    interactor.termsAcceptanceState().collect { termsAccepted ->
        if (termsAccepted) {
            this.termsAccepted = true
        }
        // The accepted state shows a filled checkbox, the accepted row text and a subscribe
        // footnote. Otherwise there is no icon and no footnote.
        view.showBanner(
            TermsAndConditionsSectionViewModel(
                sectionTitle = getString(R.string.car_wash_buy_confirmation_tc_header),
                icon = if (termsAccepted) R.drawable.ic_checkbox_filled else null,
                actionText =
                    if (termsAccepted) getString(R.string.car_wash_buy_confirmation_tc_accepted_row_text)
                    else getString(R.string.car_wash_buy_confirmation_tc_row_text),
                footnote =
                    if (termsAccepted) getString(R.string.car_wash_buy_confirmation_subscribe)
                    else null
            )
        )
    }
}
