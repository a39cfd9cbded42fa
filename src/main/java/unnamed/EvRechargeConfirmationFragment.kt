/*
 * Screen that shows the details of an EV charge before it starts: the station, the port and
 * tariff, the payment method and any extra information. The fragment implements
 * EvRechargeConfirmationView, and each show method fills one part of the layout through the
 * binding. User actions are not handled here but forwarded to the injected StartChargeViewModel.
 * These actions are the back arrow, payment row and confirm button taps, HTML link clicks and the
 * terms sheet buttons.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.fireblade.domain.model.stationsev.TariffType
import com.shell.sitibv.motorist.america.R
import unnamed.InlineNotificationBanner.PaymentDisabledBanner
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Overrides the base fragment's inflater and defaults to the object that inflates this screen's
 * layout.
 */
class EvRechargeConfirmationFragment(
    override val bindingInflater: TriFunction<LayoutInflater, ViewGroup, Boolean, FragmentEvRechargeConfirmationBinding> =
        EvRechargeConfirmationBindingInflater
) : BaseFragment<FragmentEvRechargeConfirmationBinding>(), EvRechargeConfirmationView {

    /**
     * Koin resolves the view model lazily on first access and passes this fragment as the
     * injection parameter.
     */
    override val viewModel: StartChargeViewModel by inject { parametersOf(this) }

    override fun showAdditionalInfo(info: String) {
        with(binding) {
            // Links in the HTML text are reported back through the lambda and forwarded unchanged
            // to the view model.
            evRechargeConfirmationAdditionalInfo.setHtmlText(
                s = info,
                schema = "example-app://"
            ) { link ->
                viewModel.onAdditionalInformationLinkClicked(link)
            }
        }
    }

    override fun setButtonLoading(isLoading: Boolean) {
        with(binding) {
            if (isLoading) evRechargeConfirmationButton.showLoading() else evRechargeConfirmationButton.hideLoading()
        }
    }

    /**
     * Fills the payment row, toggles the warning banner and decides which of the two confirm
     * buttons is visible.
     */
    override fun showConfirmation(account: USPaymentMethodViewModel, showGooglePay: Boolean, warningBannerData: PaymentDisabledBanner?) {
        with(binding) {
            with(evRechargeConfirmationPayment) {
                applyElements(leadingElement = LeadingElement.IMAGE, trailingElement = TrailElement.ICON)
                setTitleText(account.displayText)
                // The card image URL is used only when the account shows a card image, with a null
                // URL passed as an empty string. Otherwise the account's icon resource is shown.
                if (account.showsCardImage()) {
                    setImageUrl(account.cardImageUrl.orEmpty())
                } else {
                    setImageResId(account.icon)
                }
                setOnSingleClickListener {
                    viewModel.onPaymentMethodClicked()
                }
            }

            with(evRechargeConfirmationPaymentNotification) {
                // The banner and the payment row divider are never both shown. With banner data,
                // the divider is hidden and the banner gets its text and background type. When the
                // data is null, the banner is hidden and the divider restored.
                warningBannerData?.let { notificationPayload ->
                    evRechargeConfirmationPayment.setDividerVisible(false)
                    show()
                    text = notificationPayload.text
                    inlineType = notificationPayload.background
                } ?: run {
                    evRechargeConfirmationPayment.setDividerVisible(true)
                    hide()
                }
            }

            // The account's isDisabled flag sets the enabled state of whichever confirm button
            // ends up visible.
            val isGooglePayDisabled = account.isDisabled
            // Exactly one confirm button is visible. For example, with showGooglePay true and
            // isDisabled false, the Google Pay button is shown and enabled while the standard
            // button is hidden. Both buttons call onConfirmButtonClicked.
            if (showGooglePay) {
                evRechargeConfirmationButton.hide()
                evRechargeConfirmationGooglePayButton.show()
                evRechargeConfirmationGooglePayButton.isEnabled = isGooglePayDisabled.not()
                evRechargeConfirmationGooglePayButton.setSingleClickListener {
                    viewModel.onConfirmButtonClicked()
                }
            } else {
                evRechargeConfirmationButton.show()
                evRechargeConfirmationButton.isEnabled = isGooglePayDisabled.not()
                evRechargeConfirmationGooglePayButton.hide()
                evRechargeConfirmationButton.setSingleClickListener {
                    viewModel.onConfirmButtonClicked()
                }
            }
        }
    }

    override fun showStation(stationViewModel: StationViewModel) {
        with(binding) {
            with(evRechargeConfirmationStationName) {
                applyElements(textContentElement = TextContentElement.SUBTITLE)
                // The square image leading element is applied only when a CPO logo exists, and the
                // subtitle element is re-applied with it. Without a logo, the row keeps just the
                // subtitle layout.
                stationViewModel.cpoLogo?.let { iconResId ->
                    applyElements(leadingElement = LeadingElement.IMAGE_SQUARE, textContentElement = TextContentElement.SUBTITLE)
                    setImageResId(iconResId)
                }
                setTitleText(stationViewModel.name)
                // The subtitle is set only when a provider name is present.
                stationViewModel.providerName?.let { subtitle ->
                    setSubtitleText(subtitle)
                }
            }
            with(evRechargeConfirmationStationAddress) {
                applyElements(leadingElement = LeadingElement.ICON)
                setTitleText(stationViewModel.address)
            }
        }
    }

    /**
     * The sheet stays dismissable, but tapping its sticky buttons does not close it.
     */
    override fun showTermsSheet() {
        val data = ShellDialogViewModel(
            header = getString(R.string.payments_spay_tandc_title),
            body = getString(R.string.payments_spay_tandc_body),
            stickyButtonsViewModel = StickyButtonsViewModel(
                primaryButtonText = getString(R.string.payments_spay_tandc_primary_button),
                primaryButtonType = ShellPrimaryButton.ButtonType.TEAL,
                secondaryButtonText = getString(R.string.payments_spay_tandc_secondary_button)
            ),
            isDismissable = true,
            isDismissWhenClickStickyButtons = false
        )
        val dialog = FilterBottomSheet().apply {
            // The dialog model travels in the arguments Bundle under "params", so
            // ShellDialogViewModel must be Serializable.
            arguments = Bundle().apply { putSerializable("params", data) }
        }
        // Only two callbacks matter here: close goes to onTermsAndConditionsViewButtonClicked and
        // showError goes to onTermsAndConditionsAcceptButtonClicked. showSuccess and setRating do
        // nothing.
        dialog.show(childFragmentManager, object : RatingFeedbackView {
            override fun showSuccess() {}

            override fun close() {
                viewModel.onTermsAndConditionsViewButtonClicked()
            }

            override fun setRating(position: Int, isChecked: Boolean) {}

            override fun showError() {
                viewModel.onTermsAndConditionsAcceptButtonClicked()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The top bar's navigation icon forwards back presses to the view model.
            evRechargeConfirmationTopBar.setNavigationClickListener {
                viewModel.onBackPressed()
            }
        }
    }

    override fun showPortDetails(stationId: String, portViewModel: PortViewModel) {
        with(binding) {
            // The string resource is a format pattern filled with the station id.
            evRechargeConfirmationStationDivider.text = getString(R.string.ev_confirmation_screen_station_id).format(stationId)
            with(evRechargeConfirmationConnector) {
                applyElements(LeadingElement.ICON, TextContentElement.SUBTITLE, TrailElement.ICON)
                // An icon is set only when the mapper returns a non-null resource for this port.
                EvStationMapper.getPlugIconRes(portViewModel)?.let { setIconResId(it) }
                setTitleText(EvStationMapper.describePlug(portViewModel))
                // The subtitle lists the tariff's flat, energy and time parts in that order.
                setSubtitleText(
                    TariffFormatter.format(
                        portViewModel.tariff,
                        listOf(TariffType.FLAT, TariffType.ENERGY, TariffType.TIME)
                    )
                )
                setTrailIconResId(R.drawable.ic_chevron_right)
                // Row clicks go to a PlugSelectClickListener built with this fragment.
                setOnClickListener(PlugSelectClickListener(this@EvRechargeConfirmationFragment))
            }
        }
    }
}
