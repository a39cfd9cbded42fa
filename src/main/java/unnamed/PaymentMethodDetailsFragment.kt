/*
 * Shows the details of one payment method and lets the user remove it, acting as the
 * PaymentMethodView side of an injected PaymentMethodViewModel. The selected item arrives as a
 * Serializable under KEY_DATA in the fragment arguments. The view methods set the screen title and
 * fill one of two list components, a single-line card or a two-line card, hiding the other.
 * Tapping the button sends an analytics event and opens a confirmation dialog whose close callback
 * asks the view model to remove the method. A separate full-screen dialog handles subscription
 * management.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.image.Proportion
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.domain.model.uspayments.USPaymentMethodEnum
import com.telnono.fireblade.presentation.analytics.ProfileAnalytics
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

class PaymentMethodDetailsFragment(
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> PaymentMethodDetailsBinding =
        PaymentMethodDetailsBindingInflater
) : BaseFragment<PaymentMethodDetailsBinding>(), PaymentMethodView, KoinComponent {

    /**
     * Kept as a Lazy and resolved with this fragment as its parameter only on the first trackEvent
     * or trackAction call through value.
     */
    private val analyticsLazy = inject<ProfileAnalytics> { parametersOf(this) }

    /**
     * Resolved with this fragment as its injection parameter, so the view model is created per
     * fragment instance on first access.
     */
    override val viewModel: PaymentMethodViewModel by inject { parametersOf(this) }

    /**
     * Returns null when there are no arguments or the stored value is not a USPaymentMethodViewModel.
     */
    override fun getSelectedItem(): USPaymentMethodViewModel? {
        return arguments?.let { bundle ->
            // The typed lookup only exists from API 33 on
            if (Build.VERSION.SDK_INT >= 33) {
                // The nullable cast lets a missing entry come back as null instead of throwing.
                bundle.getSerializable(KEY_DATA, USPaymentMethodViewModel::class.java) as USPaymentMethodViewModel?
            } else {
                bundle.getSerializable(KEY_DATA) as? USPaymentMethodViewModel
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow only notifies the view model; any actual navigation happens on that side.
        binding.paymentMethodDetailsTopBar.setNavigationClickListener {
            viewModel.navigateBack()
        }
    }

    /**
     * Fills the single-line card with the title and a square, fit-centred leading image, hides the
     * two-line card and wires the remove button. A null or empty URL, or the BIM method whatever
     * its URL, uses the drawable fallback; for example, BIM with a valid URL still shows
     * fallbackRes.
     */
    private fun bindPaymentMethodCard(
        paymentMethod: USPaymentMethodEnum,
        title: String?,
        imageUrl: String?,
        @DrawableRes fallbackRes: Int
    ) {
        with(binding.paymentMethodDetailsPaymentMethodView) {
            applyElements(LeadingElement.IMAGE, trailingElement = null)
            setTitleText(title.orEmpty())
            leadingImage.scaleType = ImageView.ScaleType.FIT_CENTER
            leadingImage.proportion = Proportion.ONE_ONE
            if (imageUrl.isNullOrEmpty() || paymentMethod == USPaymentMethodEnum.BIM) {
                leadingImage.setImageResource(fallbackRes)
            } else {
                leadingImage.setImageUrl(imageUrl)
            }
            show()
        }

        binding.paymentMethodDetailsPaymentMethodViewTwoLine.hide()
        // The remove button (its body, lost here, is the other version's UiActionLambda): tracked, then confirmed.
        binding.paymentMethodDetailsButton.setSingleClickListener {
            // The click reads viewModel.paymentMethod at tap time, not the arguments given to this
            // method, so it reflects whatever the view model holds when tapped.
            selectPaymentMethod(viewModel.paymentMethod.paymentMethodEnum)
            showRemovePaymentDialog(viewModel.paymentMethod)
        }
    }

    /**
     * Counterpart of bindPaymentMethodCard for the title-plus-subtitle card: a null title or
     * subtitle becomes empty text, and only a null or empty URL falls back to the drawable, with
     * no BIM case and no scale settings. Its parameter order puts the fallback first, unlike
     * bindPaymentMethodCard.
     */
    private fun bindTwoLineCard(
        fallbackRes: Int,
        title: String?,
        subtitle: String?,
        imageUrl: String?
    ) {
        with(binding.paymentMethodDetailsPaymentMethodViewTwoLine) {
            applyElements(LeadingElement.IMAGE, TextContentElement.SUBTITLE)
            setTitleText(title.orEmpty())
            setSubtitleText(subtitle.orEmpty())
            if (imageUrl.isNullOrEmpty()) {
                leadingImage.setImageResource(fallbackRes)
            } else {
                leadingImage.setImageUrl(imageUrl)
            }
            show()
        }

        // Hiding the other card leaves only the card from whichever binder ran last visible.
        binding.paymentMethodDetailsPaymentMethodView.hide()
        binding.paymentMethodDetailsButton.setSingleClickListener {
            selectPaymentMethod(viewModel.paymentMethod.paymentMethodEnum)
            showRemovePaymentDialog(viewModel.paymentMethod)
        }
    }

    /**
     * Only sends the removal analytics event; the method's id is used as the type and inside the
     * call-to-action text, so an id X gives "Remove X".
     */
    override fun selectPaymentMethod(paymentMethod: USPaymentMethodEnum) {
        analyticsLazy.value.trackEvent(
            "shellapp_payments_removeType",
            mapOf(
                "shellapp_payments_type" to paymentMethod.id,
                "shellapp_tile_clickarea" to "Payments_Edit_payment",
                "shellapp_tile_cta" to "Remove ${paymentMethod.id}"
            )
        )
    }

    /**
     * Fills the screen for a card on file: the first card line is the card mask string, a space
     * and lastFour, and the second line is secondaryDisplayText or empty.
     */
    override fun showPaymentMethodError(paymentMethod: USPaymentMethodViewModel) {
        binding.paymentMethodDetailsTitle.text = getString(R.string.moneris)
        val subtitle = getString(R.string.payments_method_cof_availability_message)
        // The subtitle is shown only when the message has non-blank text; otherwise the view keeps
        // whatever visibility it already had.
        if (subtitle.trim().isNotEmpty()) {
            binding.paymentMethodDetailsSubtitle.show()
            binding.paymentMethodDetailsSubtitle.text = subtitle
        }
        val card = "${getString(R.string.payments_transaction_confirm_card_mask)} ${paymentMethod.lastFour}"
        val expiry = paymentMethod.secondaryDisplayText.orEmpty()
        bindTwoLineCard(
            paymentMethod.icon,
            card,
            expiry,
            paymentMethod.cardImageUrl
        )
    }

    /**
     * Configures the full-screen dialog from the model and shows it; the primary button triggers
     * removeCoF, the secondary reports dismissal, and tertiary and close do nothing.
     */
    override fun showManageSubscriptionDialog(model: ManageSubscriptionDialogModel) {
        with(binding.manageSubscriptionFSDialog) {
            setViewModel(
                ShellFSDialogViewModel(
                    titleText = model.title,
                    subTitleText = model.body,
                    animationResId = model.iconResId,
                    stickyButtonsViewModel = StickyButtonsViewModel(
                        primaryButtonText = model.primaryButtonText,
                        secondaryButtonText = model.secondaryButtonText
                    )
                )
            )
            setOnFSDialogListener(object : FSDialogListener {
                override fun onPrimaryButtonClick() {
                    // The qualified receiver makes sure the fragment's view model is used rather
                    // than a member of the with receiver.
                    this@PaymentMethodDetailsFragment.viewModel.removeCoF()
                }

                override fun onSecondaryButtonClick() {
                    this@PaymentMethodDetailsFragment.viewModel.onManageSubscriptionDismissed()
                }

                override fun onTertiaryButtonClick() {
                }

                override fun onCloseButtonClick() {
                }
            })
            show()
        }
    }

    /**
     * Uses the fixed title string and the single-line card, with the same image rules as
     * showPaymentMethodDetails.
     */
    override fun updatePaymentMethod(paymentMethod: USPaymentMethodViewModel) {
        binding.paymentMethodDetailsTitle.text = getString(R.string.eGiftCards_title)
        bindPaymentMethodCard(
            paymentMethod.paymentMethodEnum,
            paymentMethod.displayText,
            paymentMethod.cardImageUrl,
            paymentMethod.icon
        )
    }

    /**
     * Applies the colour to the screen title view.
     */
    override fun setButtonTextColor(titleColor: ShellTextView.TextViewColor) {
        binding.paymentMethodDetailsTitle.setTextColor(titleColor)
    }

    override fun showPaymentMethodDetails(paymentMethod: USPaymentMethodViewModel) {
        binding.paymentMethodDetailsTitle.text = getString(R.string.paypal)
        bindPaymentMethodCard(
            paymentMethod.paymentMethodEnum,
            paymentMethod.displayText,
            paymentMethod.cardImageUrl,
            paymentMethod.icon
        )
    }

    /**
     * Reuses the error layout, so a disabled method is shown exactly as showPaymentMethodError
     * shows it.
     */
    override fun disablePaymentMethod(paymentMethod: USPaymentMethodViewModel) {
        showPaymentMethodError(paymentMethod)
    }

    override fun showAddPaymentMethod(paymentMethod: USPaymentMethodViewModel) {
        binding.paymentMethodDetailsTitle.text = getString(
            R.string.payments_method_shell_branded_card_title
        )
        bindTwoLineCard(
            paymentMethod.icon,
            paymentMethod.displayText,
            paymentMethod.secondaryDisplayText.orEmpty(),
            paymentMethod.cardImageUrl
        )
    }

    /**
     * Only switches the button to its loading state; hideLoading reverses it.
     */
    override fun showEmptyState() {
        binding.paymentMethodDetailsButton.showLoading()
    }

    /**
     * Sends an action event, not an event, keyed by the method's id.
     */
    override fun highlightPaymentMethod(paymentMethod: USPaymentMethodEnum) {
        analyticsLazy.value.trackAction(
            "Payments_Edit_payment",
            mapOf("shellapp_payments_type" to paymentMethod.id)
        )
    }

    /**
     * Only hides the subscription dialog; leaving the screen is not done here.
     */
    override fun navigateBack() {
        binding.manageSubscriptionFSDialog.hide()
    }

    override fun hideLoading() {
        binding.paymentMethodDetailsButton.hideLoading()
    }

    /**
     * The title becomes the method's own display text, the single-line card is bound, and a footer
     * caption is shown, which nothing in this class hides again.
     */
    override fun removePaymentMethod(paymentMethod: USPaymentMethodViewModel) {
        binding.paymentMethodDetailsTitle.text = paymentMethod.displayText
        bindPaymentMethodCard(
            paymentMethod.paymentMethodEnum,
            paymentMethod.displayText,
            paymentMethod.cardImageUrl,
            paymentMethod.icon
        )
        with(binding.paymentMethodDetailsCaption) {
            show()
            text = getString(R.string.payments_method_remove_s_pay_footer)
        }
    }

    /**
     * PayPal takes its name from PaymentMethodNames and any other method uses its displayText;
     * that name fills the title format string. The No label goes on the primary button and Yes on
     * the secondary.
     */
    override fun showRemovePaymentDialog(paymentMethod: USPaymentMethodViewModel) {
        val paymentMethodEnum = paymentMethod.paymentMethodEnum
        val paymentMethodName = if (paymentMethodEnum == USPaymentMethodEnum.PAYPAL) {
            PaymentMethodNames.getDisplayName(paymentMethodEnum)
        } else {
            paymentMethod.displayText
        }
        val dialogTitle = String.format(
            getString(R.string.payments_method_remove_dialog_title),
            paymentMethodName
        )
        val dialogBody = getString(R.string.payments_method_remove_dialog_body)
        val stickyButtons = StickyButtonsViewModel(
            primaryButtonText = getString(R.string.no_button),
            secondaryButtonText = getString(R.string.yes_button)
        )
        val dialogParams = ShellAlertDialogParams(dialogTitle, dialogBody, stickyButtonsViewModel = stickyButtons)
        val dialog = ShellAlertDialog()
        // The dialog reads its parameters as a Serializable under "params" from its arguments.
        dialog.arguments = Bundle().apply { putSerializable("params", dialogParams) }
        // With no fragment manager the dialog is not shown at all. Of the listener callbacks, only
        // close acts, asking the view model to remove the method.
        fragmentManager?.let { manager ->
            dialog.show(manager, object : ShellAlertDialogListener {
                override fun showSuccess() {
                }

                override fun close() {
                    viewModel.removePaymentMethod()
                }

                override fun setRating(rating: Int, isSelected: Boolean) {
                }

                override fun showError() {
                }
            })
        }
    }

    companion object {
        /**
         * Argument key under which getSelectedItem expects the serialized selection.
         */
        const val KEY_DATA = "data"
    }
}
