package com.telnono.fireblade.presentation.fuelrewards.home

import org.koin.core.component.KoinComponent
import android.os.Bundle
import unnamed.BaseActivity
import unnamed.BasePresenter
import unnamed.ContinuityBinding
import unnamed.ContinuityOfferClickListener
import unnamed.ContinuityOfferDetailsUiState
import unnamed.ProgressStepsIndicatorModel
import unnamed.ReceiptDetailPresenter
import unnamed.getKoinScope
import unnamed.parametersOf
import unnamed.updateState
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class FuelRewardsContinuityOfferDetailsActivity : BaseActivity(),
    KoinComponent {

    /**
     * Resolved once with this activity as parameter and shared by createPresenter and the state
     * updates.
     */
    override val viewModel: ReceiptDetailPresenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get({ parametersOf(this) }, ReceiptDetailPresenter::class, null)
    }

    internal val binding: ContinuityBinding by lazy(LazyThreadSafetyMode.NONE) {
        ContinuityBinding.inflate(layoutInflater)
    }

    override fun getPresenter(): BasePresenter<*> {
        return viewModel
    }

    /**
     * Runs the base collection first, then suspends collecting uiState into the binding until the
     * coroutine is cancelled.
     */
    override suspend fun collectUiState() {
        super.collectUiState()
        viewModel.uiState.collect(UiStateCollector(this))
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        binding.init()
    }

    /**
     * Points are applied after the enter animation so the tracker's progress change happens on a
     * visible screen.
     */
    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        with(viewModel) {
            // Missing args count as zero points; the tracker is finished only at exactly 4, so 3
            // stays unfinished and 5 is not finished either.
            state.updateState { current ->
                val details = current.content
                ContinuityOfferDetailsUiState(
                    details.copy(
                        tracker = details.tracker.copy(
                            primaryProgressStep = ProgressStepsIndicatorModel(args?.currentPoints ?: 0, true),
                            isFinished = (args?.currentPoints ?: 0) == 4
                        )
                    )
                )
            }
        }
    }

    /**
     * Links the top bar to the scroll view and routes its navigation click through
     * ContinuityOfferClickListener.
     */
    private fun ContinuityBinding.init() {
        with(topBar) {
            setScrollView(fuelRewardsContinuityDetailsScrollView, null)
            setNavigationClickListener(ContinuityOfferClickListener(this@FuelRewardsContinuityOfferDetailsActivity))
        }
    }
}
