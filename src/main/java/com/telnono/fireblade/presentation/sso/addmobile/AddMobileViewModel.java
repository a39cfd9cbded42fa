package com.telnono.fireblade.presentation.sso.addmobile;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.AddMobileNavigator;
import unnamed.AddMobileScreenNavigator;
import unnamed.AddMobileUiState;
import unnamed.AddMobileView;
import unnamed.BasePresenter;
import unnamed.BaseView;
import unnamed.ChannelFactory;
import unnamed.CheckSsoUserUseCase;
import unnamed.ErrorReporter;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.HomeExtras;
import unnamed.KoinLazyProvider;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.ProfileRepository;
import unnamed.Screen;
import unnamed.SplashNavigator;
import unnamed.SsoAddMobileParams;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.UiStateFlow;

/**
 * Presenter for adding a missing mobile number after SSO sign-in.
 */
public final class AddMobileViewModel extends BasePresenter<AddMobileView> {
    public final SsoAddMobileParams navArgs;
    public final CheckSsoUserUseCase checkSsoUserUseCase;
    public final ProfileRepository profileRepository;
    public final SplashNavigator splashNavigator;
    public final AddMobileNavigator navigator;
    public final MutableUiState screenState;
    public final UiStateFlow uiState;
    public final EventChannel events;
    public final EventFlow eventFlow;

    public AddMobileViewModel(
            SsoAddMobileParams navArgs,
            CheckSsoUserUseCase checkSsoUserUseCase,
            ProfileRepository profileRepository,
            SplashNavigator splashNavigator,
            AddMobileNavigator loginNavigator,
            AddMobileNavigator defaultNavigator,
            AddMobileScreenNavigator shellNavigator, ErrorReporter reporter) {

        super(shellNavigator, reporter);
        this.navArgs = navArgs;
        this.checkSsoUserUseCase = checkSsoUserUseCase;
        this.profileRepository = profileRepository;
        this.splashNavigator = splashNavigator;
        // Null nav args fall through to the default navigator.
        navigator = (navArgs != null ? navArgs.startingPoint : null) == SsoAddMobileStartingPoint.LOGIN
                ? loginNavigator : defaultNavigator;
        LazyValue stringResolver = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new KoinLazyProvider(2));
        Integer animation = com.shell.sitibv.motorist.america.R.raw.ani_bell_loop;
        String title = ((StringResolver) stringResolver.getValue())
                .resolve(com.shell.sitibv.motorist.america.R.string.logged_in_missing_phone_number_screen_title);
        String description = ((StringResolver) stringResolver.getValue())
                .resolve(com.shell.sitibv.motorist.america.R.string.logged_in_missing_phone_number_screen_body);
        String mobileLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.first_login_page_four_mobile);
        String smsToggleText = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.registration_sms_toggle);
        String nextText = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.registration_steps_next_button);
        MainButtonViewModel.Params submitButton = new MainButtonViewModel.Params(nextText, null, false, false, 54);
        ShellTextView.TextViewColor color = ShellTextView.TextViewColor.RED;
        this.screenState = StateFlowFactory.create(new AddMobileUiState(animation, title, color, description, mobileLabel, null, smsToggleText, submitButton));
        this.uiState = new UiStateFlow<>(this.screenState);
        this.events = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowConverter.asEventFlow(this.events);
    }

    /**
     * Retries compare-and-set until no concurrent update slips in between, then turns off the
     * submit button's loading flags.
     */
    public static final void resetSubmitButton(AddMobileViewModel viewModel) {
        MutableUiState screenState;
        Object current;
        AddMobileUiState state;
        do {
            screenState = viewModel.screenState;
            Object value;
            current = value = screenState.getValue();
            state = (AddMobileUiState) value;
        } while (!screenState.compareAndSet(current,
                AddMobileUiState.copy(state, null, MainButtonViewModel.Params.copy(state.submitButton, null, null, false, false, 47), 127)));
        // Loading is hidden only after the state write has succeeded.
        viewModel.view.hideLoading();
    }

    /**
     * Keeps only characters that Character.isDigit accepts, e.g. "+1 (555) 010" becomes "1555010";
     * empty input gives "".
     */
    public static String extractDigits(String text) {
        StringBuilder sb = new StringBuilder();
        int length = text.length();
        for (int index = 0; index < length; index++) {
            char character = text.charAt(index);
            if (Character.isDigit(character)) {
                sb.append(character);
            }
        }
        return sb.toString();
    }

    @Override
    public final void onViewResumed() {
        SsoAddMobileParams navArgs = this.navArgs;
        // The animation plays only when the screen was opened from splash.
        if ((navArgs != null ? navArgs.startingPoint : null) == SsoAddMobileStartingPoint.SPLASH) {
            events.send(AddMobileEvent.PlayLottieAnimation.INSTANCE);
        }
    }

    @Override
    public final void onResume() {
        navigator.onClose();
    }

    /**
     * Screen types not matched here lead to no navigation.
     */
    public final void handleMobileResult(Screen where, boolean isFirstTime) {
        boolean isEvIsHere = where instanceof Screen.EvIsHere;
        BaseView view = this.view;
        if (isEvIsHere) {
            ((AddMobileView) view).goToEvIsHereScreen(((Screen.EvIsHere) where).viewModel);
        } else if (where instanceof Screen.Initial) {
            ((AddMobileView) view).goToEvHomeScreen();
        } else if (where instanceof Screen.Home) {
            ((AddMobileView) view).goToHomeScreen(new HomeExtras(null, isFirstTime, ((Screen.Home) where).viewModel, false, false, 25));
        }
    }
}
