/*
 * View model for the SSO registration form. Field edits land in plain mutable fields and are also
 * run through FirstLoginValidator into a view state updated by compare-and-set. register validates
 * once more and, when that leaves the primary button loading, sends the sign-up through
 * RegisterRequestFunction. Result handlers such as RegisterErrorHandler and
 * RegisterMobileErrorHandler read these fields, the use case and the state directly, and reset the
 * button with resetSubmitButton. Lifecycle and UI callbacks become RegisterEvent sends on the
 * event channel.
 */
package com.telnono.fireblade.presentation.sso.register;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import android.os.Bundle;

import com.telnono.fireblade.presentation.analytics.OnBoardingAnalytics;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BaseRouterFragment;
import unnamed.ChannelFactory;
import unnamed.DependencyLocator;
import unnamed.ErrorReporter;
import unnamed.FirstLoginValidator;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.RegisterRequestFunction;
import unnamed.RegisterUseCase;
import unnamed.ServiceLocator;
import unnamed.SignInNavigator;
import unnamed.SsoRegisterViewState;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.UiStateFlow;
import unnamed.UseCase;
import unnamed.ValueCombiner;
import unnamed.ViewCallbacks;

public final class RegisterViewModel extends BaseRouterFragment<SignInNavigator> {
    /**
     * Form values cached from the view callbacks: onFormChanged sets userName, email and password,
     * and onRegionFieldChanged sets mobileNumber. All may be null before the first edit.
     */
    public String userName;
    public String email;
    public String mobileNumber;
    public String password;
    public String confirmPassword;
    /**
     * register reads this with Boolean.TRUE.equals, so null counts as no consent.
     */
    public Boolean marketingConsent;
    /**
     * Set to EMAIL_ALREADY_REGISTERED by RegisterErrorHandler when its request succeeds.
     */
    public SsoRegisterPasswordError passwordError;
    /** The screen's intent extras. */
    public final Bundle navArgs;
    /** The SSO user check; CheckSsoUserUseCase is another version's (it stays out), and nothing here runs it. */
    public final UseCase<?, ?> checkSsoUserUseCase;
    public final RegisterUseCase ssoRepository;
    public final OnBoardingAnalytics analytics;
    public final ViewCallbacks navigator;
    /**
     * Same lazy configuration the constructor reads; RegisterErrorHandler reads
     * isMobileNumberMandatory from it.
     */
    public final LazyValue staticConfig;
    public final MutableUiState screenState;
    public final UiStateFlow<SsoRegisterViewState> uiState;
    /**
     * The handlers in this package send NavigateNext through this channel directly.
     */
    public final EventChannel<RegisterEvent> events;
    public final EventFlow<RegisterEvent> eventFlow;

    public RegisterViewModel(
            Bundle navArgs,
            UseCase<?, ?> checkSsoUserUseCase,
            RegisterUseCase ssoRepository,
            OnBoardingAnalytics analytics,
            ViewCallbacks navigator,
            SignInNavigator screenNavigator, ErrorReporter reporter) {
        super(screenNavigator, reporter);
        this.navArgs = navArgs;
        this.checkSsoUserUseCase = checkSsoUserUseCase;
        this.ssoRepository = ssoRepository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.staticConfig = DependencyLocator.lazyStaticConfiguration;
        // Strings come from ServiceLocator's shared resolver, the same one AddMobileViewModel
        // uses.
        LazyValue stringResolver = ServiceLocator.service;
        LazyValue configuration = DependencyLocator.lazyStaticConfiguration;
        // Read once for the initial state. The marketing text below picks
        // registration_marketing_toggle when this is true; otherwise it picks the USA or Canada
        // text by isUSA.
        boolean mobileNumberMandatory = ((StaticConfigurationContract) configuration.getValue()).isMobileNumberMandatory();
        String title = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.first_login_page_one_title);
        ShellTextView.TextViewColor color = ShellTextView.TextViewColor.RED;
        String nameLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.registration_step_one_name);
        String mobileLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.first_login_page_four_mobile);
        String emailLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.welcome_sign_in_email);
        String passwordLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.first_login_page_four_password);
        List terms = FirstLoginValidator.passwordRequirements((StringResolver) stringResolver.getValue(), null, false);
        // The marketing toggle text depends on the market configuration
        String marketingToggleText = ((StringResolver) stringResolver.getValue())
                .resolve(((StaticConfigurationContract) configuration.getValue()).isMobileNumberMandatory()
                ? com.shell.sitibv.motorist.america.R.string.registration_marketing_toggle
                : ((StaticConfigurationContract) configuration.getValue()).isUSA()
                ? com.shell.sitibv.motorist.america.R.string.registration_usa_email_toggle
                : com.shell.sitibv.motorist.america.R.string.registration_ca_step_one_marketing_toggle);
        String nextText = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.registration_steps_next_button);
        ShellMainButton.MainButtonColor buttonColor = ShellMainButton.MainButtonColor.YELLOW;
        // Built with the YELLOW main-button colour; the handlers later replace it with copies of
        // itself.
        MainButtonViewModel.MainButtonViewModelParams submitButton = new MainButtonViewModel.MainButtonViewModelParams(nextText, buttonColor, false,
                false, 52);
        ShellTopBar.NavigationOption option = ShellTopBar.NavigationOption.BACK;
        this.screenState = StateFlowFactory.create(new SsoRegisterViewState(option, title, color, nameLabel, null, mobileLabel, null,
                mobileNumberMandatory, emailLabel, null, passwordLabel, terms, null, marketingToggleText, submitButton,
                null, null));
        this.uiState = new UiStateFlow<>(this.screenState);
        // DROP_OLDEST overflow: a send into a full buffer evicts the oldest unread event instead
        // of suspending.
        this.events = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        // eventFlow is the read side, and events is what sends.
        this.eventFlow = FlowConverter.asSharedFlow(this.events);
    }

    /**
     * Same retry pattern as the handlers: read, copy with fresh button params, compare-and-set,
     * and repeat if another update got in first. Example: if a handler and onFormChanged race, the
     * loser's compareAndSet fails and it rebuilds from the winner's state. The handlers call this
     * for every outcome they do not handle otherwise.
     */
    public static final void resetSubmitButton(RegisterViewModel viewModel) {
        MutableUiState screenState = viewModel.screenState;
        Object current;
        SsoRegisterViewState state;
        do {
            Object value;
            current = value = screenState.getValue();
            state = (SsoRegisterViewState) value;
        } while (!screenState.compareAndSet(current,
                SsoRegisterViewState.copy(state, null, null, null, null, null,
                MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, false, false, 47), null, null, 114687)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        events.send(RegisterEvent.ShowLoading.INSTANCE);
    }

    public final void onScreenShown() {
        events.send(RegisterEvent.ShowError.INSTANCE);
    }

    @Override
    public final void onResume() {
        navigator.onClose();
    }

    /**
     * The primary button: the form is validated; a valid form marks the button loading and sends the
     * sign-up (RegisterRequestFunction with the four values).
     */
    public final void register() {
        MutableUiState screenState = this.screenState;
        Object current;
        // The validator's result replaces the state only if nothing changed it since the read. A
        // null mobileNumber is validated as an empty string, and the last flag is true here.
        do {
            current = screenState.getValue();
        } while (!screenState.compareAndSet(current, FirstLoginValidator.INSTANCE.validateFirstLogin((SsoRegisterViewState) current,
                userName, email, password, mobileNumber != null ? mobileNumber : "", true)));
        // The loading flag is read back from uiState after the write, so it reflects this
        // validation unless another update landed in between.
        if (uiState.getValue().primaryButtonViewModel.isLoading) {
            ValueCombiner.combine(userName, email, password, Boolean.TRUE.equals(marketingConsent), new RegisterRequestFunction(this));
        }
    }

    /** Any edit of the form: FirstLoginValidator enables the button once the form is filled and lists the password rules. */
    public final void onFormChanged(String userName, String email, String password, String mobile) {
        // Unlike register, the mobile value is passed straight through, possibly null, and the
        // last flag is false. It is not stored: mobileNumber comes only from onRegionFieldChanged.
        this.userName = userName;
        this.email = email;
        this.password = password;
        MutableUiState screenState = this.screenState;
        Object current;
        do {
            current = screenState.getValue();
        } while (!screenState.compareAndSet(current, FirstLoginValidator.INSTANCE.validateFirstLogin((SsoRegisterViewState) current,
                userName, email, password, mobile, false)));
    }

    /** The mobile field, with the market's country code. */
    public final void onRegionFieldChanged(CharSequence text, String countryCode) {
        // Stores the text as typed, formatting characters included.
        mobileNumber = text.toString();
    }

    /** Notifications are off: the screen asks for the permission, then completes. */
    public final void showNotificationPermissionInside() {
        events.send(RegisterEvent.Dismiss.INSTANCE);
    }

    /** Registration is done: the screen closes. */
    public final void complete() {
        events.send(RegisterEvent.NavigateNext.INSTANCE);
    }

    /** The top bar's back and the system back. */
    public final void dismiss() {
        // Delegates to the overridden onBackPressed, so back while the full-screen dialog shows
        // only closes it.
        onBackPressed();
    }

    /** The full-screen dialog's button closes it. */
    public final void dismissFSDialog() {
        MutableUiState screenState;
        Object value;
        do {
            // Retry loop: the value used for the copy is the one compared, so a concurrent change
            // forces another pass.
            screenState = this.screenState;
        } while (!screenState.compareAndSet(value = screenState.getValue(),
                SsoRegisterViewState.copy((SsoRegisterViewState) value, null, null, null, null, null, null, null, null, 65535)));
    }

    /** The message dialog was closed: the state drops it. */
    public final void onMessageDialogClosed() {
        MutableUiState screenState;
        Object value;
        do {
            // Same loop as dismissFSDialog, with different copy arguments.
            screenState = this.screenState;
        } while (!screenState.compareAndSet(value = screenState.getValue(),
                SsoRegisterViewState.copy((SsoRegisterViewState) value, null, null, null, null, null, null, null, null, 98303)));
    }

    @Override
    public final void onBackPressed() {
        // While the full-screen dialog is showing, back clears the state through the copy mask instead
        // of navigating back.
        if (uiState.getValue().fsDialogViewModel != null) {
            dismissFSDialog();
        } else {
            events.send(RegisterEvent.NavigateNext.INSTANCE);
        }
    }
}
