/*
 * Callback that maps the result of an SSO request onto the register screen. A Success is handled
 * as an existing account: the navigator is told, the password error is set, and the state gains a
 * sign-in dialog. An EMAIL_NOT_REGISTERED error moves on, either straight to NavigateNext or, when
 * a mobile number is mandatory, to a second check on the mobile number that
 * RegisterMobileErrorHandler answers. Anything else resets the submit button.
 */
package com.telnono.fireblade.presentation.sso.register;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.b2c.designsystem.button.ShellPrimaryButton;
import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;
import com.telnono.fireblade.domain.model.dynamo.config.staticdata.StaticConfigurationContract;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;

import kotlin.LazyThreadSafetyMode;

import unnamed.ConfigToggle;
import unnamed.ConfigToggleProvider;
import unnamed.SsoErrorResult;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.RegisterUiState;
import unnamed.Result;
import unnamed.ServiceProvider;
import unnamed.ShellDialogViewModel;
import unnamed.StringResolver;
import unnamed.Success;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import unnamed.UseCase;
import kotlin.jvm.internal.Lambda;

public final class RegisterErrorHandler extends Lambda implements UnaryFunction {

    public final RegisterViewModel viewModel;

    public RegisterErrorHandler(RegisterViewModel registerViewModel) {
        super(1);
        this.viewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Result response = (Result) p1;
        RegisterViewModel viewModel = this.viewModel;
        if (response instanceof Success) {
            viewModel.navigator.onAccountExists();
            viewModel.passwordError = SsoRegisterPasswordError.EMAIL_ALREADY_REGISTERED;
            MutableUiState screenState;
            Object current;
            RegisterUiState state;
            ShellDialogViewModel dialog;
            // Compare-and-set loop: the dialog and its strings are rebuilt on every attempt. The
            // write goes through only if the state is still the one read; otherwise the loop
            // starts again from the newer state.
            do {
                screenState = viewModel.screenState;
                Object value;
                current = value = screenState.getValue();
                state = (RegisterUiState) value;
                LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;
                LazyValue stringResolver = LazyFactory.create(mode, new ServiceProvider(6));
                LazyValue configToggle = LazyFactory.create(mode, new ConfigToggleProvider(2));
                String title = ((StringResolver) stringResolver.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.first_login_popup_email_title);
                String body = ((StringResolver) stringResolver.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.first_login_popup_sso_email_body);
                String signInText = ((StringResolver) stringResolver.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.welcome_screen_wk_sign_in_button);
                // An enabled toggle gives a teal sign-in button and a disabled one a yellow
                // button, the same rule as the soft-update dialog.
                ShellPrimaryButton.ButtonType buttonType = ((ConfigToggle) configToggle.getValue()).isEnabled() ? ShellPrimaryButton.ButtonType.TEAL
                        : ShellPrimaryButton.ButtonType.YELLOW;
                String cancelText = ((StringResolver) stringResolver.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.log_out_popup_cancel_button);
                StickyButtonsViewModel buttons = new StickyButtonsViewModel(signInText, buttonType, false,
                        false, cancelText, null, null, false, 492);
                dialog = new ShellDialogViewModel(title, body, null, 0, false, null, null, buttons, false, false, false, 31740);
            } while (!screenState.compareAndSet(current,
                    RegisterUiState.copy(state, null, null, null, null, null,
                    MainButtonViewModel.Params.copy(state.submitButton, null, null, false, false, 47), dialog, null, 81919)));
        } else if (response instanceof SsoErrorResult && ((SsoErrorResult) response).error.type == SsoErrorEnum.EMAIL_NOT_REGISTERED_ERROR) {
            // When the mobile number is mandatory, it is checked next through the view model's
            // checkSsoUserUseCase, and RegisterMobileErrorHandler decides the outcome.
            if (((StaticConfigurationContract) viewModel.staticConfig.getValue()).isMobileNumberMandatory()) {
                String mobileNumber = viewModel.mobileNumber;
                // With no mobile number entered yet, nothing happens: no event, no state change,
                // and no reset of the submit button.
                if (mobileNumber != null) {
                    UseCase useCase = viewModel.checkSsoUserUseCase;
                    // Params are set on the shared use-case instance just before it executes, so
                    // they must be assigned first.
                    useCase.params = mobileNumber;
                    RegisterMobileErrorHandler callback = new RegisterMobileErrorHandler(viewModel);
                    viewModel.invoker.execute(useCase, callback);
                }
            } else {
                // When the mobile number is optional, the unregistered email is enough to move on.
                viewModel.events.send(RegisterEvent.NavigateNext.INSTANCE);
            }
        } else {
            // Any other result, including SSO errors of other types, resets the submit button.
            RegisterViewModel.resetSubmitButton(viewModel);
        }

        return UnitValue.INSTANCE;
    }
}
