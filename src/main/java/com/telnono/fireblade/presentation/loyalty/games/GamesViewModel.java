/*
 * Screen model for one game's details. The constructor turns the game in the parameters into
 * title, subtitle, body, logo, terms, long-description and play-button content, giving most
 * missing texts an empty-string default. It adds a general error dialog when the game has an empty
 * field. The play action later reads the game URL and title back from this state to open the game
 * web view. A one-shot GamesEvent channel is also provided.
 */
package com.telnono.fireblade.presentation.loyalty.games;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.EmptyFieldChecker;
import unnamed.ErrorStringsInitializer;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoyaltyGameDetailsNavigator;
import unnamed.LoyaltyGameDetailsParams;
import unnamed.LoyaltyGameDetailsUiState;
import unnamed.LoyaltyGameWebViewParams;
import unnamed.MutableUiState;
import unnamed.OfferDetailModel;
import unnamed.PlayzoneGameDetailsTracker;
import unnamed.SelectBuilder;
import unnamed.ShellFSDialogViewModel;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.TextContent;
import unnamed.UiStateFlow;

/**
 * Screen model for a single game's details; its state is built in the constructor.
 */
public final class GamesViewModel extends BaseRouterFragment<LoyaltyGameDetailsNavigator> {

    @NotNull
    public final PlayzoneGameDetailsTracker gameActions;

    @NotNull
    public final LoyaltyGameDetailsNavigator gamesRouter;

    @NotNull
    public final SelectBuilder gamesScope;

    @NotNull
    public final UiStateFlow<LoyaltyGameDetailsUiState> uiState;
    @NotNull
    public final EventChannel<GamesEvent> eventChannel;
    @NotNull
    public final EventFlow<GamesEvent> eventFlow;


    public GamesViewModel(
            LoyaltyGameDetailsParams params,
            @NotNull PlayzoneGameDetailsTracker gameActions,
            @NotNull LoyaltyGameDetailsNavigator gamesRouter,
            @NotNull SelectBuilder gamesScope
    ) {
        super(gamesRouter, gamesScope);

        this.gameActions = gameActions;
        this.gamesRouter = gamesRouter;
        this.gamesScope = gamesScope;

        // Null parameters or a null game leave the whole state null, which in turn makes action a
        // no-op.
        OfferDetailModel game = params != null ? params.loyaltyGame : null;
        LazyValue calendarContentDescription = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorStringsInitializer(0));

        LoyaltyGameDetailsUiState loyaltyGameDetailsUiState = null;

        ShellFSDialogViewModel errorDialog = null;
        if (game != null) {
            // Unlike the other texts, the title is used as it is, with no empty-string default.
            TextContent title = (new TextContent(game.title, 2, ShellTextView.TextViewStyle.HEADING5));
            String gameSubtitle = game.subtitle;
            if (gameSubtitle == null) {
                gameSubtitle = "";
            }
            TextContent subtitle = (new TextContent(gameSubtitle, 6, null));
            String gameDescription = game.details;
            if (gameDescription == null) {
                gameDescription = "";
            }
            TextContent bodyCopy = (new TextContent(gameDescription, 6, null));
            String logo = game.imageUrl;
            String logoUrl = logo == null ? "" : logo;
            String termsLabel = ((StringResolver) calendarContentDescription.getValue()).resolve(R.string.playzone_game_detail_terms_conditions);
            String accordionDescription = game.longDescription;
            String accordionText = accordionDescription == null ? "" : accordionDescription;
            String playLabel = ((StringResolver) calendarContentDescription.getValue()).resolve(R.string.playzone_game_detail_play_button);
            MainButtonViewModel.MainButtonViewModelParams playNowButton = (new MainButtonViewModel.MainButtonViewModelParams(playLabel, null, false, false, 62));
            // The error dialog is built only when a field is empty; otherwise it stays null.
            if (EmptyFieldChecker.hasEmptyField(game)) {
                // A separate resolver is created for the three error texts.
                LazyValue obliPoints = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ErrorStringsInitializer(0));
                String title1 = ((StringResolver) obliPoints.getValue()).resolve(R.string.general_error_title);
                String body = ((StringResolver) obliPoints.getValue()).resolve(R.string.general_error_body);
                String buttonText = ((StringResolver) obliPoints.getValue()).resolve(R.string.general_error_button);
                StickyButtonsViewModel stickyButtonsViewModel = new StickyButtonsViewModel(buttonText, null, false, false, null, null, null, false, 510);
                boolean gg = false;
                errorDialog = new ShellFSDialogViewModel(false, false, null, 0, R.raw.ani_cone, title1, body, null, stickyButtonsViewModel, gg, 1308);
            }
            String gameUrl = game.gameUrl;
            // The last flag repeats the hasEmptyField check that decided whether the dialog was
            // built above.
            loyaltyGameDetailsUiState = new LoyaltyGameDetailsUiState(title, subtitle, bodyCopy, logoUrl, termsLabel, accordionText,
                    gameUrl == null ? "" : gameUrl, playNowButton, errorDialog, EmptyFieldChecker.hasEmptyField(game));
        }

        // Starts the flow with the built state, which is null when there was no game.
        MutableUiState state = StateFlowFactory.create(loyaltyGameDetailsUiState);
        this.uiState = new UiStateFlow<>(state);

        this.eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowConverter.toFlow(this.eventChannel);
    }

    @NotNull
    public final SelectBuilder getInvoker() {
        return this.gamesScope;
    }

    @NotNull
    public final LoyaltyGameDetailsNavigator getRouter() {
        return this.gamesRouter;
    }


    @Override
    public final void onEnter() {
        // Entering the screen reports the game details screen view.
        this.gameActions.trackGameDetailsScreen();
    }

    /**
     * Play: the tile click is tracked and the game's page opens in the game web view under the
     * game's title. (The page's sign-in query, the AIS user's token, Shell id and linked loyalty
     * ids, waits on that user, which this version declares nowhere.)
     */
    public final void action(@NotNull GamesAction action) {
        LoyaltyGameDetailsUiState state = this.uiState.getValue();
        // Only Play is handled, and only when a state exists; other actions and a null state do
        // nothing.
        if (action instanceof GamesAction.Play && state != null) {
            this.gameActions.trackTileClickEvent();
            // The URL is already an empty string if the game had none; the web view title is the
            // title text stored in the state.
            this.gamesRouter.goToLoyaltyGameWebView(new LoyaltyGameWebViewParams(state.gameUrl, state.title.text));
        }
    }
}
