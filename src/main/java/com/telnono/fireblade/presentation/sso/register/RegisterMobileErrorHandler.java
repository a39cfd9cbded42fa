/*
 * Callback for the mobile-number check that RegisterErrorHandler starts. On Success the state gets
 * the mobile-already-in-use error text and a copy of the submit button params.
 * MOBILE_NOT_REGISTERED lets registration move on with NavigateNext, and any other result resets
 * the submit button.
 */
package com.telnono.fireblade.presentation.sso.register;

import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import com.telnono.fireblade.domain.model.sso.SsoErrorEnum;

import kotlin.LazyThreadSafetyMode;

import unnamed.SsoErrorResult;
import unnamed.LazyFactory;
import unnamed.MutableUiState;
import unnamed.SsoRegisterViewState;
import unnamed.ResourceProvider;
import unnamed.Result;
import unnamed.StringResolver;
import unnamed.Success;
import unnamed.UnaryFunction;
import unnamed.UnitValue;
import kotlin.jvm.internal.Lambda;

public final class RegisterMobileErrorHandler extends Lambda implements UnaryFunction {

    public final RegisterViewModel viewModel;

    public RegisterMobileErrorHandler(RegisterViewModel registerViewModel) {
        super(1);
        this.viewModel = registerViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        Result response = (Result) p1;
        RegisterViewModel viewModel = this.viewModel;
        if (response instanceof Success) {
            MutableUiState screenState = viewModel.screenState;
            Object current;
            SsoRegisterViewState state;
            // Compare-and-set retry: the copy is built from the state just read and is written
            // only if that state is still current, so concurrent updates are not overwritten.
            do {
                Object value;
                current = value = screenState.getValue();
                state = (SsoRegisterViewState) value;
            } while (!screenState.compareAndSet(current,
                    SsoRegisterViewState.copy(state, null,
                    ((StringResolver) LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new ResourceProvider(3)).getValue())
                    .resolve(com.shell.sitibv.motorist.america.R.string.sso_forms_errors_mobile_phone_is_already_in_use),
                    null, null, null, MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, false, false, 47),
                    null, null, 114623)));
        } else if (response instanceof SsoErrorResult && ((SsoErrorResult) response).error.type == SsoErrorEnum.MOBILE_NOT_REGISTERED_ERROR) {
            // An unregistered mobile number is the case that lets the flow continue.
            viewModel.events.send(RegisterEvent.NavigateNext.INSTANCE);
        } else {
            RegisterViewModel.resetSubmitButton(viewModel);
        }

        return UnitValue.INSTANCE;
    }
}
