/*
 * Shows a screen with a header (title and description) and four horizontal card carousels, one for
 * each TutorialVideosTypeViewModel value. onCreate inflates the binding and gives each list its
 * lazily built adapter. collectUiState then applies every state emission to the header and to each
 * section. A card press sends its section type and position to the view model to play the video,
 * and collectEffect calls viewModel.onStart each time the event flow emits the Idle load state.
 */
package com.telnono.fireblade.presentation.tutorialvideos

import android.os.Bundle
import android.view.ViewGroup
import com.telnono.b2c.designsystem.card.CardCarouselAdapter
import com.telnono.b2c.designsystem.list.ShellListDivider
import com.telnono.fireblade.presentation.tutorialvideos.model.TutorialVideosTypeViewModel
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.BaseActivity
import unnamed.CompositeMarker
import unnamed.BaseRouterFragment
import unnamed.TutorialVideosBinding
import unnamed.TutorialVideosSectionViewModel
import unnamed.TutorialVideosUIState
import unnamed.hide
import unnamed.show

/**
 * TutorialVideosActivity displays the tutorial videos recommended to the users
 * to understand the application better.
 * Uses a [CardCarouselAdapter] in horizontal mode for each section.
 */
class TutorialVideosActivity : BaseActivity(), CompositeMarker {

    companion object {
        private fun createCardAdapter(
            activity: TutorialVideosActivity,
            tutorialVideosTypeViewModel: TutorialVideosTypeViewModel
        ): CardCarouselAdapter {
            // The click lambda gets the position as Any? and casts it to Int, so a non-Int value
            // would throw ClassCastException. Each adapter captures its own section type, so a
            // press is sent with the section it belongs to.
            return CardCarouselAdapter(
                { position: Any? ->
                    activity.onCardItemPressed(tutorialVideosTypeViewModel, position as Int)
                },
                null, false, 8 or 64
            )
        }

        /**
         * Shows the section with its divider text and cards, or hides it when it has no title or no cards.
         */
        private fun bindSection(
            group: ViewGroup, divider: ShellListDivider
            , adapter: CardCarouselAdapter, sectionModel: TutorialVideosSectionViewModel?
        ) {
            // Because of the ?. chain, a null sectionModel (the section is absent from the state)
            // hides the group the same way a null divider text or an empty card list does.
            if (sectionModel?.dividerText == null || sectionModel.modularCardViewModel.isEmpty()) {
                group.hide()
            } else {
                group.show()
                divider.text = sectionModel.dividerText
                adapter.setItems(sectionModel.modularCardViewModel)
            }
        }
    }

    /**
     * The activity itself is passed as a Koin parameter when the view model is first resolved.
     */
    override val viewModel: TutorialVideosViewModel by inject { parametersOf(this) }
    override fun getPresenter(): BaseRouterFragment<*> = viewModel
    /**
     * NONE skips locking, so the binding must only be accessed from one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        TutorialVideosBinding.inflate(layoutInflater)
    }
    /**
     * Each adapter is built on first use, which is when onCreate attaches it. collectUiState later
     * fills that same instance through setItems.
     */
    private val appOverViewAdapter by lazy {
        createCardAdapter(this, TutorialVideosTypeViewModel.AppOverView)
    }

    private val loyaltyAdapter by lazy {
        createCardAdapter(this, TutorialVideosTypeViewModel.Loyalty)
    }

    private val paymentsAdapter by lazy {
        createCardAdapter(
            this,
            TutorialVideosTypeViewModel.Payments,
        )
    }

    private val carWashAdapter by lazy {
        createCardAdapter(
            this,
            TutorialVideosTypeViewModel.CarWash,
        )
    }

    /**
     * Plays the video of the pressed card.
     */
    private fun onCardItemPressed(tutorialVideosTypeViewModel: TutorialVideosTypeViewModel, position: Int) {
        viewModel.playVideo(tutorialVideosTypeViewModel, position)
    }

    /**
     * Collect and update the UI according to the state
     */
    override suspend fun collectUiState() {
        super.collectUiState()
        // Each emission rebinds the whole screen. A null headerViewModel leaves the previous title
        // and description in place.
        viewModel.uiState.flow.collect { state ->
            state.headerViewModel?.apply {
                binding.tutorialVideosTvTitle.text = title
                binding.tutorialVideosTvDescriptions.text = description
            }
            // Because the loop runs over every enum value, a section missing from
            // carouselViewModels, or a null map, produces a null sectionModel and that section is
            // hidden.
            TutorialVideosTypeViewModel.values().forEach { viewType ->
                val sectionModel = state.carouselViewModels?.get(viewType)
                // The when is used as an expression, so it must cover every enum value, and a new
                // value needs its own branch here.
                when (viewType) {
                    TutorialVideosTypeViewModel.AppOverView -> binding.tutorialVideosAppOverview to
                            binding.tutorialVideosAppOverviewDivider to appOverViewAdapter
                    TutorialVideosTypeViewModel.Loyalty -> binding.tutorialVideosLoyalty to
                            binding.tutorialVideosLoyaltyDivider to loyaltyAdapter
                    TutorialVideosTypeViewModel.Payments -> binding.tutorialVideosPayments to
                            binding.tutorialVideosPaymentsDivider to paymentsAdapter
                    TutorialVideosTypeViewModel.CarWash -> binding.tutorialVideosCarWash to
                            binding.tutorialVideosCarWashDivider to carWashAdapter
                }.also {
                    // a to b to c builds Pair(Pair(group, divider), adapter), which is why the
                    // group is it.first.first, the divider is it.first.second and the adapter is
                    // it.second.
                    bindSection(it.first.first, it.first.second, it.second, sectionModel)
                }
            }

        }
    }

    /**
     * Collect the effects sent by the view model
     */
    override suspend fun collectEffect() {
        super.collectEffect()
        viewModel.eventFlow.collect { loadState ->
            if (loadState == TutorialVideosLoadState.Idle.INSTANCE)
                viewModel.onStart()
        }
    }

    /**
     * Create the activity and attach the adapters of the tutorial video sections
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // add top bar listener:
        binding.tutorialVideosTopBar.setNavigationClickListener {
            onBackPressed()
        }
        val rootView = binding.root
        setContentView(rootView)
        with(binding) {
            // These assignments are the first access to each lazy adapter, so each one is created
            // here.
            tutorialVideosAppOverviewRV.adapter = appOverViewAdapter
            tutorialVideosLoyaltyRV.adapter = loyaltyAdapter
            tutorialVideosPaymentsRV.adapter = paymentsAdapter
            tutorialVideosCarWashRV.adapter = carWashAdapter
        }
    }
}
