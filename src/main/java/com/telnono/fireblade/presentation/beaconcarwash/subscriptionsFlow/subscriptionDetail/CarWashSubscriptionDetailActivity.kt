/*
 * Shows the details of a car wash subscription and drives the screen from a view model that is
 * injected with this activity as its parameter. UiStateRenderer turns each value of the view
 * model's UI state flow into one of three layouts: no subscription (pricing, description rows and
 * a sticky subscribe button), an existing subscription (a column of list rows), or a full-screen
 * loader. bindSubscriptionDialog replaces these layouts with a full-screen dialog when a state has
 * an error or no usable content. EffectCollector handles a separate effect flow and either closes
 * the screen or shows a snackbar. Results from screens launched from here flow back into the view
 * model through onActivityResult.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.ShellListComponent
import com.telnono.b2c.designsystem.list.listcomponent20.TextContentElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.telnono.b2c.designsystem.textview.ShellTextView
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailAction.NoOp
import com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.subscriptionDetail.SubscriptionDetailAction.ShowSnackBar
import com.shell.sitibv.motorist.america.R
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.FlowCollector
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.ActivityCallback
import unnamed.ActualState
import unnamed.AddPaymentMethodClickCallback
import unnamed.BaseActivity
import unnamed.CancelSubscriptionClickCallback
import unnamed.CarWashSubscriptionDetailBinding
import unnamed.DialogListener
import unnamed.HelpCenterClickCallback
import unnamed.LoadableState
import unnamed.LoadableState.LoadingFullScreen
import unnamed.LoadableState.WithSubscription
import unnamed.LoadableState.WithoutSubscription
import unnamed.MultipleSubtitleTextModel
import unnamed.PaymentMethodClickCallback
import unnamed.SubscriptionPaymentNotifier
import unnamed.ShellFSDialogViewModel
import unnamed.ShellSnackbar
import unnamed.StickyButtonsListener
import unnamed.SubtitleLinkClickHandler
import unnamed.TermsAndConditionsClickCallback
import unnamed.hide
import unnamed.safeLet
import unnamed.setSingleClickListener
import unnamed.show
import unnamed.PaymentViewStateMapper

internal class CarWashSubscriptionDetailActivity : BaseActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate. It is unsynchronised, so it
     * must only be touched from the main thread, as the renderers and listeners here do.
     */
    val binding: CarWashSubscriptionDetailBinding by lazy(LazyThreadSafetyMode.NONE) {
        CarWashSubscriptionDetailBinding.inflate(layoutInflater)
    }

    /**
     * Koin resolves the view model with this activity passed as a parameter, so each activity
     * instance gets a view model bound to it.
     */
    override val viewModel: SubscriptionDetailViewModel by inject { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Links the top bar to both the scroll view and the header image, so the bar can follow
        // scrolling over the image.
        binding.carwashSubscriptionDetailTopBar.attachScrollListener(
            binding.carwashSubscriptionDetailScrollView,
            binding.carwashSubscriptionDetailImage
        )
        binding.carwashSubscriptionDetailTopBar.setNavigationClickListener {
            onBackPressed()
        }
        // stickyButtonsListener is declared further down, but property initializers run during
        // construction, so it is already non-null here.
        binding.carwashSubscriptionDetailWithoutSubscriptionStickyButton.setStickyButtonsListener(stickyButtonsListener)
    }

    /** The screen hands its view model to the base, which resumes it with the screen. */
    override fun getPresenter(): Any? = viewModel

    /**
     * The base collection runs first. The collect call then suspends for as long as the state flow
     * keeps emitting, and every emission is routed to a new UiStateRenderer.
     */
    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.uiState.flow.collect(UiStateRenderer())
    }

    /**
     * Same pattern as the UI state, but for one-off effects, which EffectCollector turns into
     * finishing the screen or showing a snackbar.
     */
    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.effects.collect(EffectCollector())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only these three request codes are handled. Results that are not RESULT_OK are ignored
        // for all three, and other request codes fall through with no effect.
        when (requestCode) {
            101 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The message string travels back in the result extras. A missing extra passes
                    // null to the view model.
                    viewModel.showSnackbar(data?.getStringExtra("set_payment_message_result"))
                }
            }
            11004 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Sets a pending action that is not marked true, with NoOp as the action to
                    // run.
                    viewModel.setPendingAction(false, NoOp.INSTANCE)
                }
            }

            1459 -> {
                if (resultCode == Activity.RESULT_OK) {
                    // An OK result can still carry an error flag. In that case the screen stays
                    // open and shows the buy error snackbar instead of passing the result on.
                    if (data?.getBooleanExtra("BEACON_CAR_WASH_CONFIRMATION_ERROR", false) == true) {
                        viewModel.showBuyErrorSnackbar()
                    } else {
                        // Passes the confirmation result and its data back to whatever started
                        // this screen before the pending action is set.
                        setResult(Activity.RESULT_OK, data)
                        viewModel.setPendingAction(false, NoOp.INSTANCE)
                    }
                }
            }
        }
    }

    /** The subscribe button is the bar's only one, its primary (the states give no secondary text). */
    private val stickyButtonsListener = object : StickyButtonsListener {
        // Records the tap before opening the message. Stations are only passed when the state is
        // ActualState.Loaded, and the payment item only when a payment method is set; otherwise
        // each is null.
        override fun onPrimaryButtonClick() {
            viewModel.trackBuyWashCardNowButtonsClicked()
            viewModel.view.showMessage(
                viewModel.product,
                (viewModel.actualState as? ActualState.Loaded)?.stations,
                viewModel.paymentMethod?.let { PaymentViewStateMapper.`toPaymentItem$default`(it, false, null, false, null, null, null, 63) }
            )
        }

        override fun onSecondaryButtonClick() {
            // Not Needed
        }
    }

    private inner class EffectCollector : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Every emitted value is cast to SubscriptionDetailAction, so a value of any other
            // type throws here.
            when (val action = value as SubscriptionDetailAction) {
                // NoOp closes the screen rather than doing nothing.
                NoOp.INSTANCE -> finish()
                is ShowSnackBar -> ShellSnackbar.make(
                    findViewById<ViewGroup>(android.R.id.content),
                    action.message,
                    null
                ).show(null)
            }
        }
    }

    private inner class UiStateRenderer : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            // Each value must be a LoadableState. Every branch first sets the visibility of the
            // containers it owns, so a state switch never leaves the previous layout showing.
            when (val state = value as LoadableState<*>) {
                is WithoutSubscription -> {
                    // The dialog is hidden first, so a later error can bring it back through
                    // bindSubscriptionDialog within the same render.
                    binding.carwashSubscriptionDetailDialog.hide()
                    binding.carwashSubscriptionDetailLoadingFullScreen.hide()
                    binding.carwashSubscriptionDetailWithoutSubscriptionStickyButton.show()
                    binding.carwashSubscriptionDetailWithoutSubscriptionContainer.show()
                    binding.carwashSubscriptionDetailTopBar.show()
                    binding.carwashSubscriptionDetailWithSubscriptionContainer.hide()
                    binding.carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer.show()
                    binding.carwashSubscriptionDetailWithoutSubscriptionLegal.show()
                    binding.carwashSubscriptionDetailScrollView.show()

                    // Both the title and the button model keep their previous values when the
                    // state has no view model.
                    state.stateViewModel?.title?.let {
                        binding.carwashSubscriptionDetailTitle.text = it
                    }

                    state.stateViewModel?.stickyButtonsViewModel?.let {
                        binding.carwashSubscriptionDetailWithoutSubscriptionStickyButton.setStickyButtonsViewModel(it)
                    }
                    // Loading takes priority over the other two cases. For example, isLoading true
                    // with an error set still shows shimmers and a disabled button, not the
                    // dialog.
                    if (state.isLoading) {
                        binding.carwashSubscriptionDetailWithoutSubscriptionPricing.startShimmer()
                        binding.carwashSubscriptionDetailWithoutSubscriptionShortDescription.startShimmer()
                        binding.carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer.hide()
                        binding.carwashSubscriptionDetailWithoutSubscriptionLegal.hide()
                        binding.carwashSubscriptionDetailWithoutSubscriptionStickyButton.setEnabled(false)
                    } else if (state.error == null && state.stateViewModel != null) {
                        state.stateViewModel?.let {
                            binding.carwashSubscriptionDetailWithoutSubscriptionPricing.text = it.price
                            binding.carwashSubscriptionDetailWithoutSubscriptionPricing.stopShimmer()

                            // A null renewal date clears the text but leaves the view visible.
                            binding.carwashSubscriptionDetailWithoutSubscriptionPricingRenewDate.text =
                                it.renewalPriceDate.orEmpty()

                            binding.carwashSubscriptionDetailWithoutSubscriptionLegal.text = it.legalInformation

                            // Shimmer on the short description is stopped only when a description
                            // arrives. With no description the view is hidden while still
                            // shimmering.
                            it.description?.also { shortDescription ->
                                binding.carwashSubscriptionDetailWithoutSubscriptionShortDescription.text = shortDescription
                                binding.carwashSubscriptionDetailWithoutSubscriptionShortDescription.stopShimmer()
                                binding.carwashSubscriptionDetailWithoutSubscriptionShortDescription.show()
                            } ?: binding.carwashSubscriptionDetailWithoutSubscriptionShortDescription.hide()

                            // The value is descriptionList itself, which may be null.
                            val list = listOf(it.descriptionList)[0]

                            // Null and empty lists both hide the container, which the loading
                            // branch also hides.
                            if (list.isNullOrEmpty()) {
                                binding.carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer.hide()
                            } else {
                                binding.carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer.apply {
                                    // Rows from an earlier render are cleared first, so repeated
                                    // states do not stack duplicates.
                                    removeAllViews()
                                    // Null entries are skipped. For example, ["A", null, "B"]
                                    // produces two check-marked rows.
                                    list.filterNotNull().forEach { text ->
                                        addView(
                                            ShellListComponent(
                                                this@CarWashSubscriptionDetailActivity
                                            ).apply {
                                                layoutParams = ViewGroup.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    ViewGroup.LayoutParams.WRAP_CONTENT
                                                )
                                                applyElements(
                                                    leadingElement = LeadingElement.ICON
                                                )

                                                titleText = text
                                                iconResId = R.drawable.ic_check
                                            }
                                        )
                                    }
                                }
                                binding.carwashSubscriptionDetailWithoutSubscriptionDescriptionContainer.show()
                            }
                        }
                        // Re-enables the subscribe button that the loading case disables.
                        binding.carwashSubscriptionDetailWithoutSubscriptionStickyButton.setEnabled(true)
                    } else {
                        // Also reached when stateViewModel is null without an error.
                        // bindSubscriptionDialog then takes its texts from state.subscription(),
                        // which may be null too.
                        bindSubscriptionDialog(state)
                    }
                }
                is WithSubscription -> {
                    binding.carwashSubscriptionDetailDialog.hide()
                    binding.carwashSubscriptionDetailWithoutSubscriptionStickyButton.hide()
                    binding.carwashSubscriptionDetailWithoutSubscriptionContainer.hide()
                    binding.carwashSubscriptionDetailLoadingFullScreen.hide()
                    binding.carwashSubscriptionDetailTopBar.show()
                    binding.carwashSubscriptionDetailScrollView.show()
                    binding.carwashSubscriptionDetailWithSubscriptionContainer.show()
                    // With no card state, none of the rows below are rebound and they keep
                    // whatever an earlier render set.
                    state.cardState?.let {
                        binding.carwashSubscriptionDetailImage.setImageResource(it.image)
                        binding.carwashSubscriptionDetailTitle.text = it.title
                        // A null subtitle hides the view. Otherwise the text is rendered as HTML
                        // with a link handler bound to this activity.
                        it.subtitle?.let {
                            binding.carwashSubscriptionDetailWithSubscriptionSubtitle.setHtmlText(
                                it,
                                true,
                                true,
                                "",
                                SubtitleLinkClickHandler(this@CarWashSubscriptionDetailActivity, 0)
                            )
                            binding.carwashSubscriptionDetailWithSubscriptionSubtitle.show()
                        } ?: binding.carwashSubscriptionDetailWithSubscriptionSubtitle.hide()
                        // The technical error card is shown only when the card state provides one,
                        // and is hidden otherwise.
                        it.informativeErrorCard?.let {
                            binding.carwashSubscriptionDetailWithSubscriptionTechnicalError.apply {
                                setMainIcon(it.mainContentIcon)
                                setSubtitle(it.mainContentSubtitle)
                                show()
                            }
                        } ?: binding.carwashSubscriptionDetailWithSubscriptionTechnicalError.hide()

                        // The renews row gets no icons, so setupListComponent leaves both its
                        // leading and trailing elements empty.
                        binding.carwashSubscriptionDetailWithSubscriptionRenewsOn.setupListComponent(
                            title = it.renewsDate,
                            dividerVisible = it.renewsDateDividerVisible
                        )

                        binding.carwashSubscriptionDetailWithSubscriptionPriceIncrease.apply {
                            it.informativePriceIncreaseCard?.let {
                                setMainIcon(it.mainContentIcon)
                                setSubtitle(it.mainContentSubtitle)
                                show()
                            } ?: hide()
                        }

                        // metaBody makes the trailing element META_BODY_AND_CAPTION, and multiple
                        // makes the text area MULTI_SUBTITLE.
                        binding.carwashSubscriptionDetailWithSubscriptionPrice.setupListComponent(
                            title = it.subscriptionPriceText,
                            multiple = it.taxesAndOffersAppliedText,
                            metaBody = it.subscriptionPriceValue
                        )

                        // With neither an image URL nor an icon there is no method to display, so
                        // the add-payment row is shown instead. If either one is present, the
                        // payment method row wins and the add row is hidden.
                        if (it.paymentImageUrl == null && it.paymentIconResId == null) {
                            binding.carwashSubscriptionDetailWithSubscriptionPaymentMethod.hide()
                            binding.carwashSubscriptionDetailWithSubscriptionAddPaymentMethod.setupListComponent(
                                title = it.paymentText,
                                trailIcon = it.paymentEndIcon,
                                onClicked = AddPaymentMethodClickCallback(this@CarWashSubscriptionDetailActivity, 0)
                            )
                        } else {
                            binding.carwashSubscriptionDetailWithSubscriptionPaymentMethod.apply {
                                setupListComponent(
                                    position = it.paymentIconResId,
                                    imageUrl = it.paymentImageUrl,
                                    title = it.paymentText,
                                    trailIcon = it.paymentEndIcon,
                                    onClicked = PaymentMethodClickCallback(this@CarWashSubscriptionDetailActivity, 3),
                                    dividerVisible = it.flag
                                )
                            }
                            binding.carwashSubscriptionDetailWithSubscriptionAddPaymentMethod.hide()
                        }

                        // When the result is null, the notification is hidden. Otherwise nothing
                        // here changes its visibility.
                        safeLet(
                            it.paymentOnHoldNotificationText,
                            it.paymentOnHoldNotificationBackgroundColor,
                            SubscriptionPaymentNotifier(this@CarWashSubscriptionDetailActivity)
                        ) ?: binding.carwashSubscriptionDetailWithSubscriptionPaymentMethodNotification.hide()

                        binding.carwashSubscriptionDetailWithSubscriptionWantToLearnMoreDivider.text = it.wantToLearnMoreHeader

                        binding.carwashSubscriptionDetailWithSubscriptionTermsAndConditionsItem.setupListComponent(
                            icon = it.termsAndConditionsIconResId,
                            title = it.termsAndConditionsText,
                            trailIcon = it.termsAndConditionsEndIconResId,
                            onClicked = TermsAndConditionsClickCallback(this@CarWashSubscriptionDetailActivity, 0)
                        )

                        binding.carwashSubscriptionDetailWithSubscriptionHelpCenter.setupListComponent(
                            icon = it.visitOurHelpCenterStartIconResId,
                            title = it.visitOurHelpCenterText,
                            trailIcon = it.visitOurHelpCenterEndIconResId,
                            onClicked = HelpCenterClickCallback(this@CarWashSubscriptionDetailActivity, 0)
                        )

                        // The cancel action appears only when the card state supplies its text.
                        if (it.tertiaryButtonText != null) {
                            binding.carwashSubscriptionDetailWithSubscriptionCancelTertiary.show()
                            binding.carwashSubscriptionDetailWithSubscriptionCancelTertiary.text = it.tertiaryButtonText
                            binding.carwashSubscriptionDetailWithSubscriptionCancelTertiary.setSingleClickListener(
                                CancelSubscriptionClickCallback(this@CarWashSubscriptionDetailActivity, 0)
                            )
                        } else {
                            binding.carwashSubscriptionDetailWithSubscriptionCancelTertiary.hide()
                        }
                    }
                    // While loading, the payment method row is forced visible as a placeholder
                    // without a divider, even if the card state above hid it.
                    if (state.isLoading) {
                        binding.carwashSubscriptionDetailWithSubscriptionPaymentMethod.apply {
                            setDividerVisible(false)
                            show()
                            applyPlaceholder()
                        }
                    } else {
                        binding.carwashSubscriptionDetailWithSubscriptionPaymentMethod.apply {
                            // Clears the placeholder look. The dialog is raised only if the loaded
                            // state carries an error.
                            restoreDefaults()
                            state.error?.let {
                                bindSubscriptionDialog(state)
                            }
                        }
                    }
                }
                is LoadingFullScreen -> {
                    // Only the loader is shown. Other views keep their visibility from the last
                    // state.
                    binding.carwashSubscriptionDetailLoadingFullScreen.show()
                }
            }
        }
    }

    /**
     * Hides the sticky buttons, top bar and scroll content so that the dialog covers the screen. A
     * later WithoutSubscription or WithSubscription state restores them and hides the dialog.
     */
    private fun bindSubscriptionDialog(state: LoadableState<*>) {
        binding.carwashSubscriptionDetailWithoutSubscriptionStickyButton.hide()
        binding.carwashSubscriptionDetailTopBar.hide()
        binding.carwashSubscriptionDetailScrollView.hide()

        binding.carwashSubscriptionDetailDialog.apply {
            show()
            // The texts and buttons come from state.subscription(). If it is null they are null,
            // and the animation loop starts at frame 0.
            setViewModel(
                ShellFSDialogViewModel(
                    isAnimationOnLoop = true,
                    animationLoopStartFrame = state.subscription()?.frame ?: 0,
                    showCloseButton = false,
                    titleText = state.subscription()?.title,
                    subTitleText = state.subscription()?.subtitle,
                    stickyButtonsViewModel = state.subscription()?.stickyButtonsViewModel
                )
            )
            setOnFSDialogListener(object : DialogListener {
                override fun onSecondaryButtonClick() {
                    when (state) {
                        is WithoutSubscription,
                        is WithSubscription -> Unit
                        is LoadingFullScreen -> {}
                    }
                }

                // For both content states the primary button sets a pending action marked true
                // with NoOp. A LoadingFullScreen state does nothing.
                override fun onPrimaryButtonClick() {
                    when (state) {
                        is WithoutSubscription -> {
                            this@CarWashSubscriptionDetailActivity.viewModel.setPendingAction(true, NoOp.INSTANCE)
                        }
                        is WithSubscription -> {
                            this@CarWashSubscriptionDetailActivity.viewModel.setPendingAction(true, NoOp.INSTANCE)
                        }
                        is LoadingFullScreen -> {}
                    }
                }

                override fun onLinkClick(tag: String?) {
                    super.onLinkClick(tag)
                }
            })
        }
    }

    /**
     * Binds one list row. A null title hides the whole row and ignores every other argument.
     */
    private fun ShellListComponent.setupListComponent(
        icon: Int? = null,
        imageUrl: String? = null,
        metaBody: String? = null,
        multiple: MultipleSubtitleTextModel? = null,
        @DrawableRes position: Int? = null,
        dividerVisible: Boolean = true,
        title: String?,
        trailIcon: Int? = null,
        onClicked: (() -> Unit)? = null
    ) {
        title?.let { safeTitle ->
            applyElements(
                leadingElement = when {
                    // An icon takes precedence over an image. The image element is chosen when
                    // either a drawable id or a URL is given.
                    icon != null -> LeadingElement.ICON
                    position != null || imageUrl != null -> LeadingElement.IMAGE
                    else -> null
                },
                textContentElement = if (multiple != null) {
                    TextContentElement.MULTI_SUBTITLE
                } else {
                    null
                },
                trailingElement = when {
                    // Meta body text takes precedence over a trailing icon. For example, the price
                    // row passes only metaBody and gets META_BODY_AND_CAPTION.
                    metaBody != null -> TrailElement.META_BODY_AND_CAPTION
                    trailIcon != null -> TrailElement.ICON
                    else -> null
                },
            )

            // A click listener is installed only when a callback is given. This function never
            // removes an existing listener.
            onClicked?.let { clickable ->
                setSingleClickListener { clickable() }
            }

            trailIcon?.let { setTrailIconResId(it) }
            // The given subtitle model is placed after a blank model, so the list always has two
            // entries.
            multiple?.let { setMultipleSubtitleTexts(listOf(MultipleSubtitleTextModel("", "", null, 8), it)) }

            // Missing icons and images are set to 0 and an empty URL, so values from an earlier
            // bind are overwritten.
            setIconResId(icon ?: 0)
            setImageResId(position ?: 0)
            setImageUrl(imageUrl.orEmpty())
            setTitleText(safeTitle)
            titleTextStyle = ShellTextView.TextViewStyle.BODY1
            metaBody?.let { setMetaBodyText(it) }
            setDividerVisible(dividerVisible)
            // Makes the row visible again in case an earlier bind with a null title hid it.
            show()
        } ?: hide()
    }
}
