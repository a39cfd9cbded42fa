/*
 * Screen model for the loyalty overview. It holds a UI state of enabled and not-enabled program
 * cards, plus a channel of one-shot LoyaltyEvents. On entry it publishes two loading placeholders.
 * Later card lists are split by each card's isEnabled flag and written through publishItems, which
 * also stamps in the transactions-and-receipts flag from lazily loaded static configuration. An
 * event set in pendingEvent by onActivityResult is sent from onDestroyView unless the result
 * handler clears it first.
 */
package com.telnono.fireblade.presentation.loyalty;

import android.app.Activity;
import android.content.Intent;

import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.presentation.loyalty.model.LoyaltyProgramType;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

import unnamed.LoyaltyNavigator;
import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.CollectionUtils;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoyaltyAnalytics;
import unnamed.LoyaltyCard;
import unnamed.LoyaltyOverviewMapper;
import unnamed.LoyaltyProgramsMembershipsViewModelState;
import unnamed.LoyaltyProgramsUseCase;
import unnamed.MutableUiState;
import unnamed.OnBackPressedLambda;
import unnamed.SelectBuilder;
import unnamed.ConfigDependencyResolver;
import unnamed.StateFlowFactory;
import unnamed.UiStateFlow;

public final class LoyaltyViewModel extends BaseRouterFragment<LoyaltyNavigator> {
    /**
     * Also supplies the CAA key that the result handler looks up in a MultipleResult.
     */
    public final LoyaltyAnalytics loyaltyAnalytics;

    /**
     * Supplies the Air Miles key for the result handler, and is handed to the invoker on each
     * onResume call.
     */
    public final LoyaltyProgramsUseCase loyaltyRepository;
    /**
     * Resolved under LazyThreadSafetyMode.SYNCHRONIZED on its first read, which happens inside
     * publishItems.
     */
    public final LazyValue staticConfiguration;
    /**
     * publishItems writes it by compare-and-set; uiState wraps it for readers.
     */
    public final MutableUiState stateFlow;
    public final UiStateFlow<LoyaltyProgramsMembershipsViewModelState> uiState;
    public final EventChannel<LoyaltyEvent> eventChannel;
    public final EventFlow<LoyaltyEvent> eventFlow;
    /**
     * Holds at most one event. onActivityResult sets it, the result handler nulls it when sending
     * ShowLoadingEvent, and onDestroyView sends it and then clears it.
     */
    public LoyaltyEvent pendingEvent;
    /** The text of the last tapped row, which trackState sends. */
    public String tagValue;

    public LoyaltyViewModel(
            @NotNull LoyaltyProgramsUseCase _loyaltyRepository,
            @NotNull LoyaltyAnalytics _loyaltyAnalytics,
            @NotNull LoyaltyNavigator _navigator,
            @NotNull SelectBuilder _viewScope)
    {
        super(_navigator, _viewScope);

        this.loyaltyRepository = _loyaltyRepository;
        this.loyaltyAnalytics = _loyaltyAnalytics;

        this.staticConfiguration = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ConfigDependencyResolver(this, 2));

            this.stateFlow = StateFlowFactory.create(new LoyaltyProgramsMembershipsViewModelState(7, null));

            this.uiState = new UiStateFlow<>(this.stateFlow);
            // With DROP_OLDEST, a send into a full buffer discards the oldest queued event instead
            // of suspending.
            this.eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
            this.eventFlow = FlowConverter.toFlow(this.eventChannel);
    }

    /**
     * Static helper that takes the view model explicitly; getClass only forces a null check. Two
     * passes keep input order in each list. Example: [A enabled, B disabled, C enabled] gives
     * enabled [A, C] and disabled [B]. publishItems takes the disabled list first.
     */
    public static final void splitAndPublish(LoyaltyViewModel loyaltyViewModel, List cards) {
        loyaltyViewModel.getClass();

        ArrayList linked = new ArrayList();
        for (Object card : cards) {
            if (((LoyaltyCard) card).isEnabled) {
                linked.add(card);
            }
        }

        ArrayList unlinked = new ArrayList();
        for (Object card : cards) {
            if (!((LoyaltyCard) card).isEnabled) {
                unlinked.add(card);
            }
        }

        loyaltyViewModel.publishItems(unlinked, linked);
    }

    @Override
    public final void onEnter() {
        List<LoyaltyCard> loadingCards;
        LoyaltyOverviewMapper instance = LoyaltyOverviewMapper.instance;

        // Two Loading cards stand in as the enabled list before any result arrives; the other list
        // is null, not empty.
        loadingCards = CollectionUtils.listOf(

                new LoyaltyCard.Loading(),
                new LoyaltyCard.Loading()
        );

        publishItems(null, loadingCards);
        this.loyaltyAnalytics.trackOverviewView();
    }

    @Override
    public final void onDestroyView() {
        // Sends the parked event at most once, then clears it, so a second call does nothing.
        LoyaltyEvent loyaltyEvent = this.pendingEvent;
        if (loyaltyEvent != null) {
            this.eventChannel.send(loyaltyEvent);
            this.pendingEvent = null;
        }
    }

    @Override
    public final void onResume() {
        OnBackPressedLambda callback = new OnBackPressedLambda(this, 1);
        // invoker is inherited; each onResume call registers a new callback with it, together with
        // the use case.
        invoker.addSelectClause(this.loyaltyRepository, callback);
    }

    /**
     * Builds a new state from the two lists and the configuration flag. The old state is read only
     * so that compareAndSet can detect a concurrent write; in that case the loop rereads and tries
     * again. The first argument becomes the state's second list and the second argument its first.
     */
    public final void publishItems(ArrayList futureOverview, List futureUserTransition) {
        while (true) {
            MutableUiState mutableUiState = this.stateFlow;
            Object value = mutableUiState.getValue();
            LoyaltyProgramsMembershipsViewModelState loyaltyOverviewUiState = (LoyaltyProgramsMembershipsViewModelState) value;

            StaticConfigurationContract result = (StaticConfigurationContract) this.staticConfiguration.getValue();

            // getClass throws if the current state is null.
            loyaltyOverviewUiState.getClass();

            LoyaltyProgramsMembershipsViewModelState uiState = new LoyaltyProgramsMembershipsViewModelState(futureUserTransition, futureOverview, result.isNewTransactionAndReceiptsEnabled());


            if (mutableUiState.compareAndSet(value, uiState)) {
                return;
            }
        }
    }

    /** A linked card opens its programme's details. */
    public final void onCardPressed(LoyaltyCard card) {
        this.loyaltyAnalytics.trackProgramDetails(card.getType());
        this.router.onProgramTypeSelected(card.getType());
    }

    /** A programme that can be linked opens its details, where it is linked. */
    public final void onAvailableCardSelected(LoyaltyCard card) {
        this.loyaltyAnalytics.trackProgramSelected(card.getType());
        this.router.onProgramTypeSelected(card.getType());
    }

    /** The receipts button opens the transactions and receipts. */
    public final void onViewReceiptsSelected() {
        this.router.onBackClicked();
    }

    public final void addTagValue(String value) {
        this.tagValue = value;
    }

    public final void trackState() {
        // Sends null when addTagValue was never called, since tagValue starts unset.
        this.loyaltyAnalytics.trackState(this.tagValue);
    }

    /** The details screen answers a done unlink with its programme; the snackbar tells of it once the cards are loaded again. */
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, a non-OK result, a missing intent or an extra of another type
        // leaves pendingEvent as it was.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("loyalty_program_unlink_success") instanceof LoyaltyProgramType) {
            LoyaltyEvent.ShowUnlinkSnackBar event = new LoyaltyEvent.ShowUnlinkSnackBar();
            event.loyaltyProgramType = (LoyaltyProgramType) data.getSerializableExtra("loyalty_program_unlink_success");
            this.pendingEvent = event;
        }
    }
}
