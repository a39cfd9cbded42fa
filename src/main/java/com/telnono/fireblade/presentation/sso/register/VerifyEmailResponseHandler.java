/*
 * Callback that receives a Result for RegisterViewModel, together with the email it concerns. On
 * success it calls the navigator's onShowProgress and rewrites the screen state so that the
 * primary button is copied with false for both its boolean arguments. It then emits NavigateNext
 * and asks the router for a success message for that email. On an SSO error the mapper decides
 * whether the message goes inline into the state or is rendered by the router. Any other failure,
 * or an error the mapper maps to null, resets the submit button through RegisterViewModel. Every
 * path returns UnitValue.INSTANCE.
 */
package com.telnono.fireblade.presentation.sso.register;

import unnamed.SsoErrorResult;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.ServiceLocator;
import unnamed.SizedValue;
import unnamed.SsoErrorMapper;
import unnamed.SsoRegisterViewState;
import unnamed.StringResolver;
import unnamed.Success;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

public final class VerifyEmailResponseHandler extends Lambda implements ValueCallback3 {
    public final RegisterViewModel viewModel;
    public final String email;
    @Override
    public final Object invoke(Object response) {
        Result result = (Result) response;
        Preconditions3.checkNotNullParameter(result, "response");
        boolean isSuccess = result instanceof Success;
        RegisterViewModel viewModel = this.viewModel;
        if (isSuccess) {
            viewModel.navigator.onShowProgress();
            MutableUiState stateFlow;
            Object current;
            SsoRegisterViewState state;
            // This is a read-copy-compareAndSet loop: if another writer changed the state between
            // getValue and compareAndSet, the copy is rebuilt from the newer value instead of
            // overwriting it.
            do {
                stateFlow = viewModel.screenState;
                current = stateFlow.getValue();
                state = (SsoRegisterViewState) current;
            } while (!stateFlow.compareAndSet(current, SsoRegisterViewState.copy(state, null, null, null, null, null, com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, false, false, 47), null, null, 114687)));
            viewModel.events.tryEmit(RegisterEvent.NavigateNext.INSTANCE);
            // The success message gets the email captured at construction, not one read from the
            // state.
            viewModel.router.showSuccessMessage(email);
        } else {
            UnitValue unit = null;
            if (result instanceof SsoErrorResult) {
                // The mapper is called with false as its second argument; a null mapping falls
                // through to the button reset below.
                SizedValue errorResult = new SsoErrorMapper().forErrorWrapper(((SsoErrorResult) result).error, false);
                if (errorResult != null) {
                    boolean isVisible = errorResult.isVisible();
                    MutableUiState mutableUiState = viewModel.screenState;
                    if (isVisible) {
                        Object current;
                        SsoRegisterViewState state;
                        int messageId;
                        LazyValue stringResolver;
                        com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams submitButton;
                        do {
                            current = mutableUiState.getValue();
                            state = (SsoRegisterViewState) current;
                            // The mapped value's height is used as a string resource id and is
                            // resolved inside the loop, so each retry rebuilds the whole copy.
                            messageId = errorResult.getHeight();
                            stringResolver = ServiceLocator.service;
                            submitButton = com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, false, false, 47);
                        } while (!mutableUiState.compareAndSet(current, SsoRegisterViewState.copy(state, null, null, null, null, ((StringResolver) stringResolver.getValue()).getString(messageId), submitButton, null, null, 110591)));
                    } else {
                        Object current;
                        SsoRegisterViewState state;
                        do {
                            current = mutableUiState.getValue();
                            state = (SsoRegisterViewState) current;
                        } while (!mutableUiState.compareAndSet(current, SsoRegisterViewState.copy(state, null, null, null, null, null, com.telnono.b2c.designsystem.button.MainButtonViewModel.MainButtonViewModelParams.copy(state.primaryButtonViewModel, null, null, false, false, 47), null, null, 114687)));
                        // Errors the mapper marks as not visible are handed to the router after
                        // the button update, instead of going into the state.
                        viewModel.router.render(errorResult);
                    }
                    unit = UnitValue.INSTANCE;
                }
                // unit stays null only when the mapper returned null for this error.
                if (unit == null) {
                    RegisterViewModel.resetSubmitButton(viewModel);
                    return UnitValue.INSTANCE;
                }
            } else RegisterViewModel.resetSubmitButton(viewModel);
        }
        return UnitValue.INSTANCE;
    }

    public VerifyEmailResponseHandler(RegisterViewModel viewModel, String email) {
        // The Lambda base gets arity 1 because invoke takes the single Result argument.
        super(1);
        this.viewModel =  viewModel;
        this.email = email;
    }
}
