/*
 * Runs the car wash subscription cancellation screen. It reads CancellationParams from the intent
 * into the view model, then renders each CancellationState the view model emits: main content, a
 * bottom-sheet dialog and a full-screen dialog. The cancel button does not talk to a backend
 * directly. It builds a confirmation popup and pushes it back through updateState, so the popup
 * arrives through the same state collector. View model events end the activity, with RESULT_OK on
 * Confirmed and no result set on Dismissed.
 */
package com.telnono.fireblade.presentation.beaconcarwash.subscriptionsFlow.cancellation

import android.os.Build
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel
import com.telnono.b2c.designsystem.button.ShellPrimaryButton
import com.telnono.b2c.designsystem.list.listcomponent20.LeadingElement
import com.telnono.b2c.designsystem.list.listcomponent20.TrailElement
import com.shell.sitibv.motorist.america.R
import com.shell.sitibv.motorist.america.databinding.CarWashSubscriptionCancellationActivityBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import unnamed.BaseActivity
import unnamed.CancellationParams
import unnamed.CancellationScreen
import unnamed.CarWashCancellationListener
import unnamed.FilterBottomSheet
import unnamed.ActionCallbacks
import unnamed.ShellDialogViewModel
import unnamed.ShellFSDialogViewModel
import unnamed.StringResolver
import unnamed.hide
import unnamed.onClick
import unnamed.show

class CarWashSubscriptionCancellationActivity : BaseActivity() {
    /**
     * Resolved through Koin with this activity passed as a parameter.
     */
    override val viewModel: CancellationViewModel by inject { parametersOf(this) }

    override fun getPresenter(): Any? = viewModel

    /**
     * Only CancellationState is handled. Its three parts are checked independently, so a null
     * content model leaves the views as they were.
     */
    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.state
            .collect {
                if (it is CancellationScreen.CancellationState) {
                    it.viewModel?.let { screenVM ->
                        with(binding) {
                            carwashSubscriptionCancellationScrollView.show()
                            // The increase card is shown only when a subtitle exists. When the
                            // subtitle is null the let is skipped and the card is hidden.
                            screenVM.increaseCardSubtitle?.let { notification ->
                                carwashSubscriptionCancellationIncreaseCard.show()
                                carwashSubscriptionCancellationIncreaseCard.setSubtitle(notification)
                                carwashSubscriptionCancellationIncreaseCard.setMainIcon(screenVM.increaseCardIcon)
                            } ?: carwashSubscriptionCancellationIncreaseCard.hide()
                            carwashSubscriptionCancellationTitle.text = screenVM.title
                            carwashSubscriptionCancellationBody.setHtmlText(screenVM.body)
                            carwashSubscriptionCancellationCard.apply {
                                setTitle(screenVM.cardTitle)
                                setMainImageResource(screenVM.cardImageRes)
                                setSubtitleBoldText(screenVM.cardSubtitleBold)
                                setSubtitle(screenVM.cardSubtitle)
                                setMiniListViewModel(screenVM.cardMiniList)
                            }
                            carwashSubscriptionCancellationDivider.text = screenVM.dividerText
                            carwashSubscriptionCancellationHelpCenter.apply {
                                applyElements(LeadingElement.ICON, trailingElement = TrailElement.ICON)
                                setTitleText(screenVM.helpCenterTitle)
                                setIconResId(screenVM.helpCenterIconRes)
                                setTrailIconResId(screenVM.helpCenterTrailIconRes)
                                // The qualified this is needed because inside apply, this refers
                                // to the help center view.
                                onClick {
                                    this@CarWashSubscriptionCancellationActivity.viewModel.onHelpCenterClicked()
                                }
                            }
                            carwashSubscriptionCancellationButton.text = screenVM.buttonText
                        }
                    }
                    // Each emission with a non-null dialog builds and shows a new
                    // FilterBottomSheet, which receives the dialog model under the "params" key.
                    it.dialog?.let { dialogVM ->
                        FilterBottomSheet().apply {
                            arguments = Bundle().apply {
                                putSerializable("params", dialogVM)
                            }
                        }.show(
                            supportFragmentManager,
                            CarWashCancellationListener(this@CarWashSubscriptionCancellationActivity)
                        )
                    }
                    // The full-screen dialog is hidden whenever the state carries no full-screen
                    // model. It has no close button and its animation loops.
                    it.fullScreenDialog?.let { fullScreenDialogVM ->
                        with(binding.carwashSubscriptionCancellationFSDialog) {
                            setViewModel(
                                ShellFSDialogViewModel(
                                    showCloseButton = false,
                                    isAnimationOnLoop = true,
                                    animationResId = fullScreenDialogVM.illustrationResId,
                                    titleText = fullScreenDialogVM.title,
                                    subTitleText = fullScreenDialogVM.text,
                                    stickyButtonsViewModel = fullScreenDialogVM.buttons
                                )
                            )
                            setOnFSDialogListener(ActionCallbacks(fullScreenDialogVM))
                            this.show()
                        }
                    } ?: binding.carwashSubscriptionCancellationFSDialog.hide()
                }
            }
    }

    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.events
            .collect {
                when (it) {
                    // Confirmed sets RESULT_OK before finishing. Dismissed finishes without
                    // setting a result, and every other event is ignored.
                    CancellationEvent.Confirmed.INSTANCE -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    CancellationEvent.Dismissed.INSTANCE -> finish()
                    else -> {
                        // nothing to do
                    }
                }
            }
    }

    /**
     * The suppression covers the untyped getSerializableExtra used below API 33.
     */
    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so the params are already on the view model when
        // the base setup runs. The as? cast yields null if the extra is missing or of another
        // type.
        viewModel.subscription = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("data", CancellationParams::class.java)
            } else {
                intent.getSerializableExtra("data") as? CancellationParams
            }
            )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.carwashSubscriptionCancellationTopBar.setNavigationClickListener {
            finish()
        }
        // The listener records the cancel tap and builds a confirmation popup from string
        // resources. The red primary button cancels and the secondary button keeps the
        // subscription.
        binding.carwashSubscriptionCancellationButton.setSingleClickListener {
            val viewModel = viewModel
            viewModel.tracker.trackCancelButton()
            // Resolved lazily from the global Koin context rather than injected into the activity.
            val stringResolver: StringResolver by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                KoinJavaComponent.get<StringResolver>(StringResolver::class.java)
            }
            val title = stringResolver.getString(R.string.car_wash_subscriptions_cancel_popup_title)
            val body = stringResolver.getString(R.string.car_wash_subscriptions_cancel_popup_body)
            val cancel = stringResolver.getString(R.string.car_wash_subscriptions_cancel_popup_cancel)
            val keep = stringResolver.getString(R.string.car_wash_subscriptions_cancel_popup_keep)
            val buttons = StickyButtonsViewModel(
                primaryButtonText = cancel,
                primaryButtonType = ShellPrimaryButton.ButtonType.RED,
                secondaryButtonText = keep
            )
            val popup = ShellDialogViewModel(header = title, body = body, stickyButtonsViewModel = buttons)
            // Only the dialog slot is filled. The collector therefore skips the content block,
            // shows the bottom sheet for this popup and hides the full-screen dialog.
            viewModel.updateState(CancellationScreen.CancellationState(null, popup, null, 5))
        }
        // The callback is always enabled, so the default back behaviour never runs. When the view
        // model is not active, pressing back does nothing.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val viewModel = viewModel
                if (viewModel.isActive) viewModel.eventChannel.tryEmit(CancellationEvent.Dismissed.INSTANCE)
            }
        })
    }

    /**
     * The view model is notified on every start, including returns to the foreground.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    companion object {
        /**
         * This has the same value as Activity.RESULT_CANCELED.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    /**
     * NONE synchronization assumes the binding is only touched on the main thread. It is inflated
     * without a parent and attached by setContentView in onCreate.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        CarWashSubscriptionCancellationActivityBinding.inflate(layoutInflater, null, false)
    }
}
