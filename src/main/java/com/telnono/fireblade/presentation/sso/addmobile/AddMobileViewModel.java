/*
 * View model for the screen that asks a signed-in user for a missing mobile number. The
 * constructor builds a fixed initial view state from localized strings. It also picks a
 * view-callbacks navigator from the starting point in the nav args. Lifecycle hooks then emit
 * events through the event channel. AddMobileProfileHandler calls back into handleMobileResult and
 * resetSubmitButton once the profile request returns, so those two methods link the request's
 * outcome to routing and state.
 */
package com.telnono.fireblade.presentation.sso.addmobile;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.textview.ShellTextView;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.ContactRepository;
import unnamed.ErrorReporter;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.HomeExtras;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.Screen;
import unnamed.ServiceLocator;
import unnamed.SmsCallbacks;
import unnamed.SplashNavigator;
import unnamed.AddMobileNavigator;
import unnamed.SsoAddMobileViewState;
import unnamed.SsoAddMobileParams;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.UiStateFlow;
import unnamed.UseCase;
import unnamed.ViewCallbacks;

public final class AddMobileViewModel extends BaseRouterFragment<AddMobileNavigator> {
    /**
     * May be null; every read of it in this package guards against that, treating null as neither
     * LOGIN nor SPLASH.
     */
    public final SsoAddMobileParams navArgs;
    /** The SSO user check; CheckSsoUserUseCase is another version's (it stays out), and nothing here runs it. */
    public final UseCase<?, ?> checkSsoUserUseCase;
    public final ContactRepository profileRepository;
    public final SplashNavigator splashNavigator;
    public final ViewCallbacks navigator;
    /** The marketing switch: the SMS notifications toggle is tracked. */
    public final SmsCallbacks interactions;
    public final MutableUiState screenState;
    public final UiStateFlow<SsoAddMobileViewState> uiState;
    public final EventChannel<AddMobileEvent> events;
    public final EventFlow<AddMobileEvent> eventFlow;

    public AddMobileViewModel(
            SsoAddMobileParams navArgs,
            UseCase<?, ?> checkSsoUserUseCase,
            ContactRepository profileRepository,
            SplashNavigator splashNavigator,
            ViewCallbacks loginNavigator,
            ViewCallbacks defaultNavigator,
            AddMobileNavigator shellNavigator, ErrorReporter reporter, SmsCallbacks interactions) {

        super(shellNavigator, reporter);
        this.navArgs = navArgs;
        this.checkSsoUserUseCase = checkSsoUserUseCase;
        this.profileRepository = profileRepository;
        this.splashNavigator = splashNavigator;
        this.interactions = interactions;
        // A null navArgs, or any starting point other than LOGIN, selects defaultNavigator.
        navigator = (navArgs != null ? navArgs.startingPoint : null) == SsoAddMobileStartingPoint.LOGIN
                ? loginNavigator : defaultNavigator;
        // All screen text comes from the shared lazy StringResolver held by ServiceLocator.
        LazyValue stringResolver = ServiceLocator.service;
        Integer animation = com.shell.sitibv.motorist.america.R.raw.ani_bell_loop;
        String title = ((StringResolver) stringResolver.getValue())
                .resolve(com.shell.sitibv.motorist.america.R.string.logged_in_missing_phone_number_screen_title);
        String description = ((StringResolver) stringResolver.getValue())
                .resolve(com.shell.sitibv.motorist.america.R.string.logged_in_missing_phone_number_screen_body);
        String mobileLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.first_login_page_four_mobile);
        String smsToggleText = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.registration_sms_toggle);
        String nextText = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.registration_steps_next_button);
        MainButtonViewModel.MainButtonViewModelParams submitButton = new MainButtonViewModel.MainButtonViewModelParams(nextText, null, false, false, 54);
        // The title colour is always red on this screen, unlike the soft-update screen, which
        // reads a toggle.
        ShellTextView.TextViewColor color = ShellTextView.TextViewColor.RED;
        this.screenState = StateFlowFactory.create(new SsoAddMobileViewState(animation, title, color, description, mobileLabel, null, smsToggleText, submitButton));
        this.uiState = new UiStateFlow<>(this.screenState);
        // DROP_OLDEST overflow: if the buffer is full, a new event displaces the oldest unread one
        // rather than blocking the sender.
        this.events = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        // Exposed through FlowConverter.asSharedFlow, while events stays the sending side.
        this.eventFlow = FlowConverter.asSharedFlow(this.events);
    }

    /**
     * Retries a compare-and-set until it wins. Each pass reads the current state, copies it with a
     * fresh copy of the primary button params, and writes only if the state was not replaced
     * meanwhile. Example: if another thread swaps state A for B between the read and the write,
     * compareAndSet(A, ...) fails, and the loop rebuilds the copy from B so B's changes are kept.
     */
    public static final void resetSubmitButton(AddMobileViewModel viewModel) {
        MutableUiState screenState;
        Object current;
        SsoAddMobileViewState state;
        do {
            screenState = viewModel.screenState;
            Object value;
            current = value = screenState.getValue();
            state = (SsoAddMobileViewState) value;
        } while (!screenState.compareAndSet(current,
                SsoAddMobileViewState.copy(state, null, MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, false, false, 47), 127)));
    }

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
    public final void onViewReady() {
        // Only a SPLASH start plays the animation; LOGIN, any other point, and null nav args send
        // nothing.
        SsoAddMobileParams navArgs = this.navArgs;
        if ((navArgs != null ? navArgs.startingPoint : null) == SsoAddMobileStartingPoint.SPLASH) {
            events.send(AddMobileEvent.PlayLottieAnimation.INSTANCE);
        }
    }

    @Override
    public final void onResume() {
        navigator.onClose();
    }

    /**
     * Routes by the Screen subtype. EvIsHere passes its view model on, Initial goes to the EV
     * home, and Home builds HomeExtras carrying isFirstTime and the Home view model. Any other
     * subtype, or null, navigates nowhere.
     */
    public final void handleMobileResult(Screen where, boolean isFirstTime) {
        boolean isEvIsHere = where instanceof Screen.EvIsHere;
        AddMobileNavigator router = this.router;
        if (isEvIsHere) {
            router.goToEvIsHere(((Screen.EvIsHere) where).viewModel);
        } else if (where instanceof Screen.Initial) {
            router.goToEvHome();
        } else if (where instanceof Screen.Home) {
            router.goToHome(new HomeExtras(null, isFirstTime, ((Screen.Home) where).viewModel, false, false, 25));
        }
    }
}
