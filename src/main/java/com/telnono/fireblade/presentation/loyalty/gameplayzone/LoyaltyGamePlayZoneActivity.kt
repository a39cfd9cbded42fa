/*
 * Shows the game play zone screen by rendering UI state and reacting to one-off events from a
 * Koin-provided view model. collectUiState and collectEffect suspend while collecting the view
 * model's flows. They pass each value to a private collector that writes into the binding or calls
 * handleBack. onOfferSelected maps a list position back to an offer in the view model's zone
 * config and asks its router to open the offer's details.
 */
package com.telnono.fireblade.presentation.loyalty.gameplayzone

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BaseActivity
import unnamed.BaseRouterFragment
import unnamed.GameplayZoneContract
import unnamed.LoyaltyGamePlayZoneBinding
import unnamed.LoyaltyGamePlayZoneUiState
import unnamed.OffersAdapter
import unnamed.getKoinScope
import unnamed.parametersOf

class LoyaltyGamePlayZoneActivity : BaseActivity(), GameplayZoneContract {

    /**
     * Each emission redraws the header. It also replaces the list with a new adapter and layout
     * manager over the emitted offers, rather than updating the existing adapter.
     */
    private class UiStateCollector(
        private val activity: LoyaltyGamePlayZoneActivity
    ) : FlowCollector<LoyaltyGamePlayZoneUiState> {
        override suspend fun emit(value: LoyaltyGamePlayZoneUiState) {
            activity.binding.run {
                textView.text = value.subtitle
                imageView.setImageResource(value.headerImage)
                topBar.navigationIcon = value.toolbarIcon
                val adapter = OffersAdapter(activity, value.playZoneOffers)
                val layoutManager = LinearLayoutManager(activity)
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
            }
        }
    }

    private class EffectCollector(
        private val activity: LoyaltyGamePlayZoneActivity
    ) : FlowCollector<GameplayZoneEvent> {
        /**
         * GoBack is the only event handled, and it delegates to the activity's handleBack.
         */
        override suspend fun emit(value: GameplayZoneEvent) {
            when (value) {
                is GameplayZoneEvent.GoBack -> activity.handleBack()
            }
        }
    }

    override val viewModel: GameplayZoneViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Created on first use from the Koin scope, with this activity passed as the definition's
        // parameter.
        getKoinScope().get<GameplayZoneViewModel>(GameplayZoneViewModel::class, null) { parametersOf(this) }
    }

    override fun getPresenter(): BaseRouterFragment<*> = viewModel

    private val binding: LoyaltyGamePlayZoneBinding by lazy(LazyThreadSafetyMode.NONE) {
        LoyaltyGamePlayZoneBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.topBar.apply {
            // The top bar tracks scrolling of the layout together with the header image.
            attachScrollListener(
                binding.layout,
                binding.imageView
            )
            setNavigationClickListener {
                finish()
            }
        }
    }

    override fun onOfferSelected(index: Int) {
        viewModel.run {
            // getOrNull turns a bad index into a no-op: with three offers, index 3 yields null and
            // nothing is navigated. A null zoneConfig also does nothing.
            zoneConfig?.canadaGameOffersViewModelList?.getOrNull(index)?.let { offer ->
                zoneRouter.navigateToGameDetails(offer)
            }
        }
    }

    override suspend fun collectUiState() {
        viewModel.uiState.flow.collect(UiStateCollector(this))
    }
    override suspend fun collectEffect() {
        viewModel.eventFlow.collect(EffectCollector(this))
    }
}
