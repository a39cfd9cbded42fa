/*
 * Applies the result of a phone registration request to a PhoneRegistrationViewModel. A Success
 * emits Dismiss on its events, and any other result rewrites its state. Fuel rewards error codes
 * 3000 and 3004 each put a message into the state. Every other failure, including a result that is
 * not a FuelRewardsErrorState, puts a full-screen error dialog with an animation and one button
 * there. Each state change is a compare-and-set retry loop on the view model's state.
 */
package com.telnono.fireblade.presentation.fuelrewards.registerphone;

import com.telnono.b2c.designsystem.button.StickyButtonsViewModel;

import unnamed.DependencyLocator;
import unnamed.ErrorCopyProvider;
import unnamed.FuelRewardsErrorState;
import unnamed.ShellFSDialogViewModel;
import unnamed.LazyValue;
import unnamed.MutableUiState;
import unnamed.PhoneRegistrationViewModel;
import unnamed.PhoneRegistrationViewState;
import unnamed.Preconditions3;
import unnamed.Result;
import unnamed.StringResolver;
import unnamed.Success;
import unnamed.UnitValue;
import unnamed.ValueCallback3;
import kotlin.jvm.internal.Lambda;

public final class RegisterResultHandler extends Lambda implements ValueCallback3 {
    public final PhoneRegistrationViewModel viewModel;

    public RegisterResultHandler(PhoneRegistrationViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        Result result = (Result) o;
        Preconditions3.checkNotNullParameter(result, "result");
        boolean isSuccess = result instanceof Success;
        PhoneRegistrationViewModel viewModel = this.viewModel;
        if (isSuccess) {
            viewModel.events.tryEmit(RegisterEvent.Dismiss.INSTANCE);
        } else {
            boolean isError = result instanceof FuelRewardsErrorState;
            ErrorCopyProvider errorCopyProvider = ErrorCopyProvider.INSTANCE;
            // For code 3000, the state copy gets ErrorCopyProvider's error copy as its text; the
            // other copy arguments are passed as given.
            if (isError && ((FuelRewardsErrorState) result).fuelRewardsError.getCode() == 3000) {
                MutableUiState state = viewModel.state;
                Object value;
                // Retries if another write lands between getValue and compareAndSet, so that write
                // is not overwritten by a stale copy. The loop body is empty because all the work
                // is in the condition.
                while (!state.compareAndSet(value = state.getValue(),
                        PhoneRegistrationViewState.copy((PhoneRegistrationViewState) value,
                        errorCopyProvider.getErrorCopy(), false, null, 175))) {}
            } else if (isError && ((FuelRewardsErrorState) result).fuelRewardsError.getCode() == 3004) {
                // For code 3004, the message is the mobile number title string, resolved through
                // the root StringResolver.
                MutableUiState state = viewModel.state;
                Object value;
                while (!state.compareAndSet(value = state.getValue(),
                        PhoneRegistrationViewState.copy((PhoneRegistrationViewState) value,
                        ((StringResolver) DependencyLocator.lazyRootDependency.getValue())
                        .resolve(com.shell.sitibv.motorist.america.R.string.first_login_mobile_number_title), false,
                        null, 175))) {}
            } else {
                // Any other failure builds the generic error dialog from three resolved strings:
                // title, subtitle and button text.
                MutableUiState state = viewModel.state;
                Object current;
                PhoneRegistrationViewState viewState;
                String title;
                String subtitle;
                StickyButtonsViewModel positiveButton;
                do {
                    Object value;
                    current = value = state.getValue();
                    viewState = (PhoneRegistrationViewState) value;
                    // Rebuilds the strings and the button on each pass, so a retry after a failed
                    // compareAndSet resolves them again before the next attempt.
                    LazyValue stringResolver = DependencyLocator.lazyRootDependency;
                    title = ((StringResolver) stringResolver.getValue())
                            .resolve(com.shell.sitibv.motorist.america.R.string.fuel_rewards_sign_in_no_phone_attached_generic_error_title);
                    subtitle = ((StringResolver) stringResolver.getValue())
                            .resolve(com.shell.sitibv.motorist.america.R.string.fuel_rewards_sign_in_no_phone_attached_generic_error_subtitle);
                    positiveButton = new StickyButtonsViewModel(((StringResolver) stringResolver.getValue())
                            .resolve(com.shell.sitibv.motorist.america.R.string.fuel_rewards_sign_in_no_phone_attached_generic_error_button),
                            null, false, false, null, null, null, false, 510);
                } while (!state.compareAndSet(current,
                        PhoneRegistrationViewState.copy(viewState, null, false,
                        new ShellFSDialogViewModel(false, true, null, 51,
                        com.shell.sitibv.motorist.america.R.raw.ani_cone, title, subtitle, null, positiveButton, false,
                        1292), 63)));
            }
        }
        return UnitValue.INSTANCE;
    }
}
