/*
 * Shows a payments error as a full-screen dialog with a looping animation, its texts and buttons
 * built from string resource ids on the navigator object passed to updateItem. Koin injects the
 * presenter with this fragment as its parameter. Each dialog button calls one method on the
 * presenter's paymentError and then reports the click through its errorReporter. The animation
 * runs only between onResume and onPause.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class UsPaymentsErrorFragment(
    override val bindingInflater: BindingInflater<LayoutInflater, ViewGroup, Boolean, LayoutGenericFullscreenDialogBinding> =
        BindingInflater(LayoutGenericFullscreenDialogBinding::inflate),
) : BaseFragment<LayoutGenericFullscreenDialogBinding>(), SubscriptionListView {
    private val logTag: String = "USPaymentsError"
    override val presenter: PaymentViewModel by inject { parametersOf(this) }
    /**
     * Treats the Int as a string resource id; the fragment must be attached, since getString needs
     * its context.
     */
    private fun Int.resolveText(): String = getString(this)
    override val title: String
        get() = logTag
    override val subtitle: String
        get() = arguments?.unwrapPayload<ErrorPayload>()?.errorMessage ?: "unknown_error"

    override fun onPause() {
        super.onPause()
        binding.dialog.stopAnimation()
    }

    override fun onResume() {
        super.onResume()
        binding.dialog.startAnimation()
    }

    override fun updateItem(
        navigation: PaymentsScreenNavigator,
        isPositiveFlow: Boolean,
    ) {
        val dialog = binding.dialog
        val titleText = navigation.index.resolveText()
        // Positive flows get dark grey title text and a teal primary button; others get red text
        // and a yellow button.
        val textColor =
            if (isPositiveFlow) ShellTextView.TextViewColor.VERY_DARK_GREY else ShellTextView.TextViewColor.RED
        val subtitleText = navigation.stepCount.resolveText()
        // The tertiary button text is null unless navigation.isEnabled, and the secondary text is
        // null unless isVisible.
        val tertiaryText = if (navigation.isEnabled) navigation.count.resolveText() else null
        val stickyButtonViewModel = StickyButtonsViewModel(
            primaryButtonText = navigation.currentStep.resolveText(),
            secondaryButtonText = if (navigation.isVisible) navigation.position.resolveText() else null,
            primaryButtonType = if (isPositiveFlow) ShellPrimaryButton.ButtonType.TEAL else ShellPrimaryButton.ButtonType.YELLOW,
        )
        dialog.viewModel = ShellFSDialogViewModel(
            animationResId = R.raw.ani_cone,
            animationLoopStartFrame = 51,
            isAnimationOnLoop = true,
            showCloseButton = false,
            subTitleText = titleText,
            titleTextColor = textColor,
            titleText = subtitleText,
            tertiaryButtonText = tertiaryText,
            stickyButtonsViewModel = stickyButtonViewModel
        )
        // A new listener replaces the previous one on every updateItem call.
        dialog.onFSDialogListener = object : DialogListener {
            // The three buttons differ in the paymentError call and in the first value sent with
            // the click: screen name, title or code.
            override fun onPrimaryButtonClick() {
                presenter.apply {
                    paymentError.showScreen(paymentsView, view.title)
                    errorReporter.trackErrorButtonClick(paymentError.screenName, paymentError.subtitle)
                }
            }

            override fun onSecondaryButtonClick() {
                presenter.apply {
                    paymentError.hideScreen(paymentsView, view.title)
                    errorReporter.trackErrorButtonClick(paymentError.title, paymentError.subtitle)
                }
            }

            override fun onTertiaryButtonClick() {
                presenter.apply {
                    paymentError.navigateBack(paymentsView, view.title)
                    errorReporter.trackErrorButtonClick(paymentError.code, paymentError.subtitle)
                }
            }
        }
    }
}
