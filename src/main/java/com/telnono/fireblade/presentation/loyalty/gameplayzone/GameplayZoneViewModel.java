/*
 * Screen model for the loyalty play zone; its whole UI state is built in the constructor. Each
 * game offer in the optional parameters becomes a design-system modular card with an irreversible
 * activation button. The cards are combined with the resolved description text in a single UI
 * state. It also owns a one-shot event channel for GameplayZoneEvent.
 */
package com.telnono.fireblade.presentation.loyalty.gameplayzone;

import unnamed.CollectionUtils;
import com.telnono.b2c.designsystem.card.ActivationViewModel;
import com.telnono.b2c.designsystem.card.ModularCardViewModel;
import com.telnono.b2c.designsystem.card.ShellCardActivationView;
import com.shell.sitibv.motorist.america.R;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.ErrorStringsInitializer;
import unnamed.FlowConverter;
import unnamed.GameDetailsNavigator;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoyaltyGamePlayZoneParams;
import unnamed.LoyaltyGamePlayZoneUiState;
import unnamed.MutableUiState;
import unnamed.OfferDetailModel;
import unnamed.SelectBuilder;
import unnamed.PlayzoneMainTracker;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.UiStateFlow;

public final class GameplayZoneViewModel extends BaseRouterFragment<GameDetailsNavigator> {

    /**
     * May be null; then no game cards are built.
     */
    public final LoyaltyGamePlayZoneParams zoneConfig;

    @NotNull
    public final PlayzoneMainTracker zoneNavigator;

    @NotNull
    public final GameDetailsNavigator zoneRouter;

    @NotNull
    public final SelectBuilder zoneScope;

    @NotNull
    public final UiStateFlow<LoyaltyGamePlayZoneUiState> uiState;
    @NotNull
    public final EventChannel eventChannel;
    @NotNull
    public final EventFlow<GameplayZoneEvent> eventFlow;

    public GameplayZoneViewModel(
            LoyaltyGamePlayZoneParams gameplayZoneConfig,
            @NotNull PlayzoneMainTracker router,
            @NotNull GameDetailsNavigator navigator,
            @NotNull SelectBuilder viewScope)
    {
        super(navigator, viewScope);
        this.zoneConfig = gameplayZoneConfig;
        this.zoneNavigator = router;
        this.zoneRouter = navigator;
        // The navigator and scope are kept here as well as handed to the base class, and the
        // getters below return these same references.
        this.zoneScope = viewScope;

        ArrayList modularCardViewModels = null;
        // A null config or a null offer list leaves modularCardViewModels null, so the UI state
        // receives null rather than an empty list.
        Iterable<OfferDetailModel> games = this.zoneConfig != null ? this.zoneConfig.canadaGameOffersViewModelList : null;
        LazyValue strings = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorStringsInitializer(0));
        if (games != null) {
            modularCardViewModels = new ArrayList<>(CollectionUtils.sizeOrDefault(games));
            for (OfferDetailModel game : games) {
                // Each game gets its own lazily created string resolver, which is read once for
                // the play label.
                LazyValue calendarContentDescription = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorStringsInitializer(0));
                String gameId = game.title;
                ShellCardActivationView.ActivationMode activationMode = ShellCardActivationView.ActivationMode.IRREVERSIBLE;
                String activationText = game.date;
                // The game's date fills both the activation title and the subtitle; a missing date
                // gives two empty strings.
                String activationSubtitle = activationText == null ? "" : activationText;
                String activationTitle = activationText == null ? "" : activationText;
                String playLabel = ((StringResolver) calendarContentDescription.getValue()).resolve(R.string.playzone_games_section_play_label);
                ShellCardActivationView.ActivationState activationState = ShellCardActivationView.ActivationState.CARD_ACTIVATION;
                ActivationViewModel activation = new ActivationViewModel(activationMode, activationState, activationTitle, activationSubtitle, playLabel);
                // The game title goes in as gameId, alongside the details, image URL and
                // activation model; cards keep the order of the offer list.
                modularCardViewModels.add(new ModularCardViewModel(null, null, null, gameId, game.details, null, null, game.imageUrl, null, activation, false, false, false, null, -37153));
            }
        }

        // The description comes from the resolver created before the loop, which is first read
        // here.
        LoyaltyGamePlayZoneUiState loyaltyGamePlayZoneUiState = new LoyaltyGamePlayZoneUiState(((StringResolver) strings.getValue()).resolve(R.string.playzone_description), modularCardViewModels);
        MutableUiState state = StateFlowFactory.create(loyaltyGamePlayZoneUiState);
        this.uiState = new UiStateFlow<>(state);
        // Same single-slot event channel as the overview screen, dropping the oldest event when
        // full.
        this.eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowConverter.toFlow(this.eventChannel);
    }

    @NotNull
    public final SelectBuilder getInvoker() {
        // Returns the scope given to the constructor, the same object passed to the base class.
        return this.zoneScope;
    }

    @NotNull
    public final GameDetailsNavigator getRouter() {
        return this.zoneRouter;
    }

    @Override
    public final void onResume() {
        // Each return to the screen reports the play zone's main screen view.
        this.zoneNavigator.trackMainScreen();
    }
}
