package com.telnono.fireblade.presentation.sso.register;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellMainButton;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import com.telnono.b2c.designsystem.topbar.ShellTopBar;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.channels.BufferOverflow;

import unnamed.BasePresenter;
import unnamed.ChannelFactory;
import unnamed.CheckSsoUserUseCase;
import unnamed.ErrorReporter;
import unnamed.EventChannel;
import unnamed.EventFlow;
import unnamed.FlowConverter;
import unnamed.InjectedValueProvider;
import unnamed.KoinLazyProvider;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.RegisterAnalytics;
import unnamed.RegisterNavArgs;
import unnamed.RegisterNavigator;
import unnamed.RegisterRequestFunction;
import unnamed.RegisterScreenNavigator;
import unnamed.RegisterTermsFactory;
import unnamed.RegisterUiState;
import unnamed.RegisterView;
import unnamed.ScopedLazyProvider;
import unnamed.SsoRepository;
import unnamed.StateFlowFactory;
import unnamed.StringResolver;
import unnamed.UiStateFlow;
import unnamed.ValueCombiner;

/**
 * Presenter for SSO registration; form fields are held as mutable fields and read at submit time.
 */
public final class RegisterViewModel extends BasePresenter<RegisterView> {
    public String email;
    public String mobileNumber;
    public String password;
    public String confirmPassword;
    public Boolean marketingConsent;
    public SsoRegisterPasswordError passwordError;
    public final RegisterNavArgs navArgs;
    public final CheckSsoUserUseCase checkSsoUserUseCase;
    public final SsoRepository ssoRepository;
    public final RegisterAnalytics analytics;
    public final RegisterNavigator navigator;
    public final LazyValue staticConfig;
    public final MutableUiState screenState;
    public final UiStateFlow uiState;
    public final EventChannel events;
    public final EventFlow eventFlow;

    public RegisterViewModel(
            RegisterNavArgs navArgs,
            CheckSsoUserUseCase checkSsoUserUseCase,
            SsoRepository ssoRepository,
            RegisterAnalytics analytics,
            RegisterNavigator navigator,
            RegisterScreenNavigator screenNavigator, ErrorReporter reporter) {
        super(screenNavigator, reporter);
        this.navArgs = navArgs;
        this.checkSsoUserUseCase = checkSsoUserUseCase;
        this.ssoRepository = ssoRepository;
        this.analytics = analytics;
        this.navigator = navigator;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.staticConfig = LazyFactory.create(mode, new ScopedLazyProvider(this, 4));
        LazyValue stringResolver = LazyFactory.create(mode, new InjectedValueProvider(3));
        LazyValue configuration = LazyFactory.create(mode, new KoinLazyProvider(3));
        // Read once here; a configuration change after construction is not reflected in this flag.
        boolean mobileNumberMandatory = ((StaticConfigurationContract) configuration.getValue()).isMobileNumberMandatory();
        String title = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.first_login_page_one_title);
        ShellTextView.TextViewColor color = ShellTextView.TextViewColor.RED;
        String nameLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.registration_step_one_name);
        String mobileLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.first_login_page_four_mobile);
        String emailLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.welcome_sign_in_email);
        String passwordLabel = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.first_login_page_four_password);
        List terms = RegisterTermsFactory.create((StringResolver) stringResolver.getValue(), null, false);
        // The marketing toggle text depends on the market configuration
        String marketingToggleText = ((StringResolver) stringResolver.getValue())
                .resolve(((StaticConfigurationContract) configuration.getValue()).isMobileNumberMandatory()
                ? com.shell.sitibv.motorist.america.R.string.registration_marketing_toggle
                : ((StaticConfigurationContract) configuration.getValue()).isUSA()
                ? com.shell.sitibv.motorist.america.R.string.registration_usa_email_toggle
                : com.shell.sitibv.motorist.america.R.string.registration_ca_step_one_marketing_toggle);
        String nextText = ((StringResolver) stringResolver.getValue()).resolve(com.shell.sitibv.motorist.america.R.string.registration_steps_next_button);
        ShellMainButton.MainButtonColor buttonColor = ShellMainButton.MainButtonColor.YELLOW;
        MainButtonViewModel.Params submitButton = new MainButtonViewModel.Params(nextText, buttonColor, false,
                false, 52);
        ShellTopBar.NavigationOption option = ShellTopBar.NavigationOption.BACK;
        this.screenState = StateFlowFactory.create(new RegisterUiState(option, title, color, nameLabel, null, mobileLabel, null,
                mobileNumberMandatory, emailLabel, null, passwordLabel, terms, null, marketingToggleText, submitButton,
                null, null));
        this.uiState = new UiStateFlow<>(this.screenState);
        // Capacity one with DROP_OLDEST keeps only the latest unread event.
        this.events = ChannelFactory.create(1, 1, BufferOverflow.DROP_OLDEST);
        this.eventFlow = FlowConverter.asEventFlow(this.events);
    }

    /**
     * Compare-and-set loop, so a concurrent state change is never overwritten; it clears the
     * button's loading flags.
     */
    public static final void resetSubmitButton(RegisterViewModel viewModel) {
        MutableUiState screenState = viewModel.screenState;
        Object current;
        RegisterUiState state;
        do {
            Object value;
            current = value = screenState.getValue();
            state = (RegisterUiState) value;
        } while (!screenState.compareAndSet(current,
                RegisterUiState.copy(state, null, null, null, null, null,
                MainButtonViewModel.Params.copy(state.submitButton, null, null, false, false, 47), null, null, 114687)));
        viewModel.view.hideLoading();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // This sends ShowLoading when the view is destroyed.
        events.send(RegisterEvent.ShowLoading.INSTANCE);
    }

    @Override
    public final void onScreenShown() {
        // This sends ShowError whenever the screen is shown.
        events.send(RegisterEvent.ShowError.INSTANCE);
    }

    @Override
    public final void onResume() {
        navigator.onClose();
    }

    public final void submitRegistration() {
        // The callback receives the four values together; how nulls are treated depends on
        // ValueCombiner.
        ValueCombiner.combine(email, password, confirmPassword, marketingConsent, new RegisterRequestFunction(this));
    }

    public final void onBackPressed() {
        // While an error message is showing, back clears the state through the copy mask instead
        // of navigating back.
        if (((RegisterUiState) uiState.state.getValue()).errorMessage != null) {
            MutableUiState screenState;
            Object value;
            do {
                screenState = this.screenState;
            } while (!screenState.compareAndSet(value = screenState.getValue(),
                    RegisterUiState.copy((RegisterUiState) value, null, null, null, null, null, null, null, null, 65535)));
        } else {
            events.send(RegisterEvent.NavigateBack.INSTANCE);
        }
    }
}
