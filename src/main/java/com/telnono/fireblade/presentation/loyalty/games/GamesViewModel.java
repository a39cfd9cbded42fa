package com.telnono.fireblade.presentation.loyalty.games;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.Language;
import com.shell.sitibv.motorist.america.R;

import java.util.Locale;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.ContextProvider2;
import unnamed.EmptyFieldChecker;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.GameActions;
import unnamed.GameDetailSource;
import unnamed.GamesAnalytics;
import unnamed.GamesNavigator;
import unnamed.GamesRouter;
import unnamed.LambdaBase;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LoyaltyGameDetailsNavigator;
import unnamed.LoyaltyGameDetailsParams;
import unnamed.LoyaltyGameDetailsUiState;
import unnamed.MutableUiState;
import unnamed.Navigator2;
import unnamed.OfferDetailModel;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.ScopeLookupFunction;
import unnamed.ScopeResolver2;
import unnamed.ScopedLazyResolver;
import unnamed.SelectBuilder;
import unnamed.ShellFSDialogViewModel;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.Success;
import unnamed.TextContent;
import unnamed.UiStateFlow;
import unnamed.UnitValue;
import unnamed.ValueCallback3;

/**
 * Screen model for a single game's details; its state is built in the constructor and the language
 * is updated later.
 */
public final class GamesViewModel extends BaseRouterFragment {

    @NotNull
    public final GameDetailSource gameDetailSource;

    @NotNull
    public final GamesNavigator gamesNavigator;

    @NotNull
    public final GamesAnalytics gamesAnalytics;

    @NotNull
    public final GameActions gameActions;

    @NotNull
    public final GamesRouter gamesRouter;

    @NotNull
    public final SelectBuilder gamesScope;

    @NotNull
    public final LazyValue strings;

    @NotNull
    public final UiStateFlow uiState;
    @NotNull
    public final EventChannel eventChannel;
    @NotNull
    public final EventFlow eventFlow;

    public String language;


    public GamesViewModel(
            LoyaltyGameDetailsParams params,
            @NotNull GameDetailSource gameDetailSource,
            @NotNull GamesNavigator gamesNavigator,
            @NotNull GamesAnalytics gamesAnalytics,
            @NotNull GameActions gameActions,
            @NotNull LoyaltyGameDetailsNavigator gamesRouter,
            @NotNull SelectBuilder gamesScope
    ) {
        super(gamesRouter, gamesScope);

        this.gameDetailSource = gameDetailSource;
        this.gamesNavigator = gamesNavigator;
        this.gamesAnalytics = gamesAnalytics;
        this.gameActions = gameActions;
        this.gamesRouter = gamesRouter;
        this.gamesScope = gamesScope;

        ContextProvider2 provider2 = new ContextProvider2(this, 0);
        this.strings = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ScopedLazyResolver(this, provider2));

        // Without params or a game the UI state stays null.
        OfferDetailModel game = params != null ? params.loyaltyGame : null;
        LazyValue calendarContentDescription = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeLookupFunction(3));

        LoyaltyGameDetailsUiState loyaltyGameDetailsUiState = null;

        ShellFSDialogViewModel errorDialog = null;
        if (game != null) {
            // Title is used as is; the optional fields below default to "" so the views never
            // receive null text.
            TextContent title = (new TextContent(game.title, 2, ShellTextView.TextViewStyle.HEADING5));
            String gameSubtitle = game.subtitle;
            if (gameSubtitle == null) {
                gameSubtitle = "";
            }
            TextContent subtitle = (new TextContent(gameSubtitle, 6, null));
            String gameDescription = game.description;
            if (gameDescription == null) {
                gameDescription = "";
            }
            TextContent bodyCopy = (new TextContent(gameDescription, 6, null));
            String logo = game.logo;
            String logoUrl = logo == null ? "" : logo;
            String termsLabel = ((StringResolver) calendarContentDescription.getValue()).resolve(R.string.playzone_game_detail_terms_conditions);
            String termLink = game.termsLink;
            if (termLink == null) {
                termLink = "";
            }
            String accordionDescription = game.accordionDescription;
            String accordionText = accordionDescription == null ? "" : accordionDescription;
            String playLabel = ((StringResolver) calendarContentDescription.getValue()).resolve(R.string.playzone_game_detail_play_button);
            // The trailing integer is passed as given to the button params constructor together
            // with the positional values.
            MainButtonViewModel.MainButtonViewModelParams playNowButton = (new MainButtonViewModel.MainButtonViewModelParams(playLabel, null, false, false, 62));
            // A game with an empty field gets an error dialog, and the same check is passed into
            // the state so the view can act on it.
            if (EmptyFieldChecker.hasEmptyField(game)) {
                LazyValue obliPoints = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ScopeResolver2(2));
                String title1 = ((StringResolver) obliPoints.getValue()).resolve(R.string.general_error_title);
                String body = ((StringResolver) obliPoints.getValue()).resolve(R.string.general_error_body);
                String buttonText = ((StringResolver) obliPoints.getValue()).resolve(R.string.general_error_button);
                StickyButtonsViewModel stickyButtonsViewModel = new StickyButtonsViewModel(buttonText, null, false, false, null, null, null, false, 510);
                boolean gg = false;
                // The full screen error dialog uses the cone animation and the general error
                // texts.
                errorDialog = new ShellFSDialogViewModel(false, false, null, 0, R.raw.ani_cone, title1, body, null, stickyButtonsViewModel, gg, 1308);
            }
            loyaltyGameDetailsUiState = new LoyaltyGameDetailsUiState(title, subtitle, bodyCopy, logoUrl, termsLabel, termLink,
                    accordionText, playNowButton, errorDialog, EmptyFieldChecker.hasEmptyField(game));
        }

        MutableUiState state = StateFlowFactory.create(loyaltyGameDetailsUiState);
        this.uiState = new UiStateFlow<>(state);

        this.eventChannel = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowConverter.toFlow(this.eventChannel);

        // English is the default until the detail source reports a locale.
        language = Language.ENGLISH.getLanguage();
    }

    @Override
    @NotNull
    public final SelectBuilder getInvoker() {
        return this.gamesScope;
    }

    @Override
    @NotNull
    public final Navigator2 getRouter() {
        return this.gamesRouter;
    }


    @Override
    public final void onEnter() {
        // Entering the screen starts play directly through the game actions.
        this.gameActions.play();
    }

    @Override
    public final void onInit() {
        // Listens to the detail source so the language follows the reported locale.
        this.gamesScope.addSelectClause(this.gameDetailSource, new LanguageListener());
    }

    // Stores the language of the received locale, falling back to English
    final class LanguageListener extends LambdaBase implements ValueCallback3 {
        LanguageListener() {
            super(1);
        }

        @Override
        @Nullable
        public final Object invoke(@NotNull Object obj) {
            String language;
            Result result = (Result) obj;
            Preconditions3.checkNotNull(result, "it");
            // Non-success results leave the current language unchanged.
            if (result instanceof Success) {
                Success success = (Success) result;
                Locale locale = (Locale) success.data;
                if (locale != null) {
                    String localeLanguage = locale.getLanguage();
                    language = localeLanguage;
                } else {
                    language = null;
                }
                // A null locale or null language falls back to English.
                if (language == null) {
                    language = Language.ENGLISH.getLanguage();
                }
                GamesViewModel.this.language = language;
            }

            return UnitValue.INSTANCE;
        }
    }
}
