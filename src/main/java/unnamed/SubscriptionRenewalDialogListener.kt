package unnamed

import com.telnono.fireblade.presentation.beaconcarwash.renewal.BeaconCarWashSubscriptionRenewalActivity
import com.telnono.fireblade.presentation.beaconcarwash.renewal.RenewalEvent

/**
 * The renewal dialog's clicks: OK marks the renewal as shown and closes the screen, the terms
 * button leaves it for the terms and conditions, the close icon closes it.
 */
class SubscriptionRenewalDialogListener(private val activity: BeaconCarWashSubscriptionRenewalActivity) : DialogListener {
    override fun onPrimaryButtonClick() {
        activity.viewModel.onPrimaryButtonClicked()
        activity.viewModel.eventChannel.send(RenewalEvent.CloseScreen.INSTANCE)
    }

    override fun onSecondaryButtonClick() {
        activity.viewModel.eventChannel.send(RenewalEvent.GoToTermsAndConditions.INSTANCE)
    }

    override fun onCloseButtonClick() {
        activity.viewModel.onBackPressed()
        activity.viewModel.eventChannel.send(RenewalEvent.CloseScreen.INSTANCE)
    }
}
