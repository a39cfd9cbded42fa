/*
 * Shows the details of a continuity offer, with its state held by a ReceiptDetailPresenter from
 * Koin. Each emitted uiState value goes to UiStateCollector, which writes the title, subtitle,
 * tracker, message, info texts and terms link into the binding. After the window's enter animation
 * ends, the state is rebuilt with a tracker whose progress comes from the presenter's args, so
 * that change appears after the transition.
 */
package com.telnono.fireblade.presentation.fuelrewards.home

import org.koin.core.component.KoinComponent
import android.os.Bundle
import com.telnono.b2c.designsystem.trackers.ShellModularTrackerViewModel
import kotlinx.coroutines.flow.update
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.ContinuityBinding
import unnamed.ContinuityOfferClickListener
import unnamed.ContinuityOfferDetailsState
import unnamed.ContinuityOfferDetailsUiState
import unnamed.ProgressStepsIndicatorModel
import unnamed.ReceiptDetailPresenter
import unnamed.getKoinScope
import unnamed.parametersOf
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class FuelRewardsContinuityOfferDetailsActivity : BaseActivity(),
    KoinComponent {

    /**
     * Built once from the Koin scope with this activity as its parameter.
     */
    override val viewModel: ReceiptDetailPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get(ReceiptDetailPresenter::class, null) { parametersOf(this) }
    }

    internal val binding: ContinuityBinding by lazy(LazyThreadSafetyMode.NONE) {
        ContinuityBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): BasePresenter<*> {
        return viewModel
    }

    /**
     * The base collection runs first. collect suspends while uiState keeps emitting, so code
     * placed after it would wait for the flow to end.
     */
    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.uiState.collect(UiStateCollector(this))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        // Runs after setContentView so the top bar and scroll view are already attached.
        binding.init()
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        with(viewModel) {
            // Missing args count as zero points; the tracker is finished only at exactly 4, so 3
            // stays unfinished and 5 is not finished either.
            // This version's tracker counts the offer's purchases with its secondary steps (four of
            // them) and plays the confetti when the offer is finished; its classes have no copy.
            state.update { current ->
                val details = current.content
                // The tracker's flags, texts, secondary step and animation settings are carried
                // over; only the progress indicator, the finished flag and the last argument are
                // replaced.
                val tracker = details.tracker
                // With args.currentPoints = 2 this gives ProgressStepsIndicatorModel(2, true), a
                // finished flag of false and 0 as the last argument, while every other detail is
                // passed through unchanged.
                ContinuityOfferDetailsUiState(
                    ContinuityOfferDetailsState(
                        details.topBarIcon, details.title, details.subtitle,
                        ShellModularTrackerViewModel(
                            tracker.isSecondaryTrackerClickable, tracker.titleSecondaryTracker,
                            tracker.descriptionSecondaryTracker, tracker.secondaryProgressStep, tracker.startLoading,
                            tracker.stopAnimations,
                            ProgressStepsIndicatorModel(args?.currentPoints ?: 0, true),
                            (args?.currentPoints ?: 0) == 4, 0
                        ),
                        details.trackerMessage, details.infoTitle, details.infoBody, details.link
                    )
                )
            }
        }
    }

    private fun ContinuityBinding.init() {
        with(topBar) {
            // Lets the top bar react to scrolling of the details scroll view.
            attachScrollListener(root, fuelRewardsContinuityDetailsScrollView)
            // Navigation taps are handled by ContinuityOfferClickListener, which receives this
            // activity.
            setNavigationClickListener(ContinuityOfferClickListener(this@FuelRewardsContinuityOfferDetailsActivity))
        }
    }
}
