/*
 * Drives the screen for a running EV charging session, showing its animation, status text, detail
 * cells, buttons and dialogs. onViewCreated wires the hide, help and stop buttons to the injected
 * view model, and the view model calls back through the EvChargingView methods to bind state, open
 * or hide dialogs and control the animation. infoDialog holds whichever bottom sheet was created
 * last by the three dialog methods, so the dismiss methods reach only that one. sessionStartTime
 * is set when the view is created, and getElapsedMillis measures from it.
 */
package unnamed

import android.animation.LayoutTransition
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.telnono.b2c.designsystem.button.ShellStickyButtons
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.shell.sitibv.motorist.america.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class EvRechargeChargingFragment(
    override val bindingInflater:
    (LayoutInflater, ViewGroup, Boolean) -> FragmentEvRechargeChargingBinding =
        FragmentEvRechargeChargingBinding::inflate
) : BaseFragment<FragmentEvRechargeChargingBinding>(),
    EvChargingView {

    /**
     * Koin passes this fragment as a construction parameter when it builds the view model.
     */
    override val viewModel: EvChargingViewModel by inject { parametersOf(this) }
    /**
     * Each show*Dialog call overwrites this single reference, so hideInfoDialog, dismissInfoDialog
     * and onInfoDialogDismissed act only on the newest sheet.
     */
    private var infoDialog: FilterBottomSheet? = null
    /**
     * Stays 0 until onViewCreated runs, so getElapsedMillis called earlier returns the whole time
     * since boot.
     */
    private var sessionStartTime: Long = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Called directly on layoutTransition, so the container must already have a
            // LayoutTransition; CHANGING animates size changes of its children, such as when the
            // details container appears.
            evChargingScrollViewContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

            evChargingHideButton.setOnClickListener {
                viewModel.onHideButtonClicked()
            }

            evChargingHelpButton.setOnClickListener {
                viewModel.onHelpSupportClicked()
            }

            evChargingStopButton.setSingleClickListener {
                viewModel.onStopSessionClicked()
            }

            // Sets the loop mode before bindChargingState assigns any animation, so every
            // animation loaded later repeats without end.
            evChargingLottie.repeatCount = LottieDrawable.INFINITE
            // Uses elapsedRealtime, which keeps counting through deep sleep and does not follow
            // wall-clock changes; recreating the view resets the start.
            sessionStartTime = SystemClock.elapsedRealtime()
        }
    }

    override fun bindChargingState(rechargeState: EvRechargeUiState) {
        binding.apply {
            // Loads and starts the animation only when the resource id changes, so binding the
            // same state again does not restart the running loop.
            if (evChargingLottie.rawRes != rechargeState.rawResId) {
                evChargingLottie.setAnimation(rechargeState.rawResId)
                evChargingLottie.playAnimation()
            }
            evChargingTitle.text = rechargeState.title

            val helpText = rechargeState.helpText
            evChargingHelpButton.apply {
                text = helpText
                setTextColor(rechargeState.helpTextColor)
            }

            // The stop visibility and text go to refreshButton, whose click calls
            // onRetryButtonClicked; the listener is replaced on every bind.
            val stopButtonVisibility = rechargeState.stopButtonVisibility
            refreshButton.apply {
                visibility = stopButtonVisibility
                text = rechargeState.stopButtonText
                setSingleClickListener {
                    this@EvRechargeChargingFragment.viewModel.onRetryButtonClicked()
                }
            }
            // A loading state disables the four cells plus the help and stop buttons, and any
            // other state enables them again.
            if (rechargeState.isLoading) {
                disableCells()
            } else {
                enableCells()
            }
        }
    }

    override fun bindChargingDetails(cellState: EvRechargeUiState) {
        binding.apply {
            val metaBodyTrailElement = TrailElement.META_BODY
            // Every cell gets a leading icon, and only the connector and price cells also get a
            // subtitle text element.
            val defaultElementPair = LeadingElement.ICON to TextContentElement.SUBTITLE

            // The connector cell has no trailing element; the other three cells show their value
            // in a trailing meta body.
            evChargingConnectorCell.applyElements(
                leadingElement = defaultElementPair.first,
                textContentElement = defaultElementPair.second
            )

            // A null icon id leaves the cell's previous icon in place.
            cellState.iconResId?.let {
                evChargingConnectorCell.setIconResId(it)
            }
            // Null texts become empty strings, which clears any earlier value.
            evChargingConnectorCell.setTitleText(cellState.titleText.orEmpty())
            evChargingConnectorCell.setSubtitleText(cellState.subtitleText.orEmpty())

            evChargingTotalPriceCell.apply {
                applyElements(
                    leadingElement = defaultElementPair.first,
                    textContentElement = defaultElementPair.second,
                    trailingElement = metaBodyTrailElement
                )
                // The price cell shows metaBodyText, the energy cell secondaryMetaBodyText, and
                // the charge time cell tertiaryMetaBodyText.
                setMetaBodyText(cellState.metaBodyText.orEmpty())
            }

            evChargingTotalEnergyCell.apply {
                applyElements(
                    leadingElement = defaultElementPair.first,
                    trailingElement = metaBodyTrailElement
                )
                setMetaBodyText(cellState.secondaryMetaBodyText.orEmpty())
            }

            evChargingTotalChargeTimeCell.apply {
                applyElements(
                    leadingElement = defaultElementPair.first,
                    trailingElement = metaBodyTrailElement
                )
                setMetaBodyText(cellState.tertiaryMetaBodyText.orEmpty())
            }

            // Shown only after every cell is filled; nothing in this fragment hides it again.
            evChargingDetailsContainer.showView()
        }
    }

    override fun setNextChargingUpdate(nextChargingUpdate: String) {
        binding.evChargingSubtitle.apply {
            text = nextChargingUpdate
        }
    }

    /**
     * Overwrites the charge time value set by bindChargingDetails until the next call to
     * bindChargingDetails.
     */
    override fun showMetaBody(metaBodyText: String) {
        binding.evChargingTotalChargeTimeCell.setMetaBodyText(metaBodyText)
    }

    override fun updateStopButton(model: ReloadButtonViewModel) {
        binding.refreshButton.apply {
            // If the lookup returns null, null is assigned to the icon and the button shows none;
            // iconAlpha uses the Drawable range 0 to 255.
            val icon = ContextCompat.getDrawable(context, model.iconId)
            icon?.alpha = model.iconAlpha
            this.icon = icon
            isEnabled = model.isEnabled
        }
    }

    /**
     * The hide button and refreshButton are left out, so they stay usable while the session is
     * loading.
     */
    private fun FragmentEvRechargeChargingBinding.disableCells() {
        evChargingConnectorCell.disable()
        evChargingTotalChargeTimeCell.disable()
        evChargingTotalEnergyCell.disable()
        evChargingTotalPriceCell.disable()
        evChargingHelpButton.isEnabled = false
        evChargingStopButton.isEnabled = false
    }

    private fun FragmentEvRechargeChargingBinding.enableCells() {
        evChargingConnectorCell.enable()
        evChargingTotalChargeTimeCell.enable()
        evChargingTotalEnergyCell.enable()
        evChargingTotalPriceCell.enable()
        evChargingHelpButton.isEnabled = true
        evChargingStopButton.isEnabled = true
    }

    /**
     * Builds a two-button stop confirmation sheet and passes the dialog model as a Serializable
     * argument under the key "params".
     */
    override fun showStartSessionDialog(model: StopSessionDialogState) {
        val buttonsModel = StickyButtonsViewModel(
            primaryButtonText = model.primaryButtonText,
            primaryButtonType = model.primaryButtonType,
            secondaryButtonText = model.secondaryButtonText,
            isButtonsLoadingStateEnabled = model.buttonsLoadingEnabled
        )
        val dialogModel = ShellDialogViewModel(
            body = model.body,
            stickyButtonsViewModel = buttonsModel,
            isDismissable = model.isDismissable
        )
        infoDialog = FilterBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogModel)
            }
        }
        // Without an attached activity nothing is shown, yet infoDialog already points to the new
        // sheet.
        activity?.supportFragmentManager?.let {
            // Only close, which cancels the stop, and showError, which confirms it, reach the view
            // model; showSuccess and setRating do nothing.
            infoDialog?.show(it, object : RatingFeedbackView {
                override fun showSuccess() = Unit

                override fun close() {
                    viewModel.onStopSessionCancelled()
                }

                override fun setRating(rating: Int, isClickable: Boolean) = Unit

                override fun showError() {
                    viewModel.onStopSessionConfirmed()
                }
            })
        }
    }

    /**
     * A single-button variant: close is ignored, so only showError reaches the view model through
     * onStopManuallyConfirmed.
     */
    override fun showStopManuallyDialog(model: ManualStopDialogState) {
        val buttonsModel = StickyButtonsViewModel(
            primaryButtonText = model.primaryButtonText,
            primaryButtonType = model.primaryButtonType
        )
        val dialogModel = ShellDialogViewModel(
            body = model.body,
            stickyButtonsViewModel = buttonsModel,
            isDismissable = model.isDismissable
        )
        infoDialog = FilterBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogModel)
            }
        }
        activity?.supportFragmentManager?.let {
            infoDialog?.show(it, object : RatingFeedbackView {
                override fun showSuccess() = Unit

                override fun close() = Unit

                override fun setRating(rating: Int, isClickable: Boolean) = Unit

                override fun showError() {
                    viewModel.onStopManuallyConfirmed()
                }
            })
        }
    }

    /**
     * Reuses a full-screen dialog view from the layout instead of a fragment; each call replaces
     * its model and listener, and the cone animation is fixed here.
     */
    override fun showErrorDialog(model: ErrorPopupState) {
        binding.evRechargeStartSessionTimeOutDialog.apply {
            val fsDialogModel = ShellFSDialogViewModel(
                animationResId = R.raw.ani_cone,
                titleText = model.title,
                subTitleText = model.subtitle,
                stickyButtonsViewModel = StickyButtonsViewModel(
                    primaryButtonText = model.primaryButtonText,
                    primaryButtonType = model.primaryButtonType,
                    secondaryButtonText = model.secondaryButtonText,
                    buttonsPosition = ShellStickyButtons.ShellStickyButtonsPosition.STACKED
                )
            )
            setViewModel(fsDialogModel)

            setOnFSDialogListener(object : DialogListener {
                // The primary button retries and the secondary button dismisses.
                override fun onPrimaryButtonClick() {
                    this@EvRechargeChargingFragment.viewModel.onDialogRetry()
                }

                override fun onSecondaryButtonClick() {
                    this@EvRechargeChargingFragment.viewModel.onDialogDismissed()
                }
            })
            showView()
        }
    }

    override fun hideSessionTimeOutDialog() {
        binding.evRechargeStartSessionTimeOutDialog.hideView()
    }

    /**
     * Unlike dismissInfoDialog and onInfoDialogDismissed, this also clears the view model's
     * isInfoDialogShowing flag.
     */
    override fun hideInfoDialog() {
        infoDialog?.dismiss()
        viewModel.isInfoDialogShowing = false
    }

    override fun dismissInfoDialog() {
        infoDialog?.dismiss()
    }

    override fun onInfoDialogDismissed() {
        infoDialog?.dismiss()
    }

    /**
     * Example: with a start of 10000 and a current clock of 70000, it returns 60000 ms.
     */
    override fun getElapsedMillis(): Long =
        SystemClock.elapsedRealtime() - sessionStartTime

    override fun playAnimation() {
        binding.evChargingLottie.playAnimation()
    }

    override fun stopAnimation() {
        binding.evChargingLottie.cancelAnimation()
    }

    /**
     * The only dialog here with a header; nothing in this fragment sets isInfoDialogShowing to
     * true, and close only clears it.
     */
    override fun showInfoDialog(infoAppearanceState: InfoDialogState) {
        val stickyButtonViewModel = StickyButtonsViewModel(
            primaryButtonText = infoAppearanceState.primaryButtonText,
            primaryButtonType = infoAppearanceState.primaryButtonType
        )

        val dialogModel = ShellDialogViewModel(
            header = infoAppearanceState.header,
            body = infoAppearanceState.body,
            stickyButtonsViewModel = stickyButtonViewModel,
            isDismissable = infoAppearanceState.isDismissable
        )

        infoDialog = FilterBottomSheet().apply {
            arguments = Bundle().apply {
                putSerializable("params", dialogModel)
            }
        }
        activity?.supportFragmentManager?.let {
            infoDialog?.show(it, object : RatingFeedbackView {
                override fun close() {
                    viewModel.isInfoDialogShowing = false
                }

                override fun showSuccess() = Unit

                override fun setRating(rating: Int, isClickable: Boolean) = Unit

                override fun showError() {
                    viewModel.onInfoDialogConfirmed()
                }
            })
        }
    }
}
