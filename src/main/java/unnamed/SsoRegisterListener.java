/*
 * Routes the registration dialog's buttons to the activity's register view model. "No thanks"
 * records the click, swaps in an updated main button in the UI state, and then submits the
 * registration. "Yes please" records the click and emits a dismiss event. Shown and dismissed do
 * nothing, and errors go to the listener's default handling.
 */
package unnamed;

import com.telnono.fireblade.presentation.sso.register.RegisterEvent;
import com.telnono.fireblade.presentation.sso.register.RegisterViewModel;
import com.telnono.fireblade.presentation.sso.register.SsoRegisterActivity;
import com.telnono.b2c.designsystem.button.MainButtonViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SsoRegisterListener implements DialogListener {
    public final SsoRegisterActivity activity;

    public SsoRegisterListener(SsoRegisterActivity ssoRegisterActivity) {
        this.activity = ssoRegisterActivity;
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onError(String str) {
        DialogListener.DefaultImpls.onError(str);
    }

    @Override
    public final void onNoThanksClicked() {
        MutableUiState mutableUiState;
        Object expected;
        RegisterUiState state;
        SsoRegisterActivity ssoRegisterActivity = this.activity;
        RegisterViewModel registerViewModel = ssoRegisterActivity.getRegisterViewModel();
        registerViewModel.analytics.trackClick("no_thanks_button");
        // Compare-and-set loop: read the current state, build a copy with an updated main button,
        // and retry if another writer replaced the state in between, so no concurrent update is
        // lost.
        do {
            mutableUiState = registerViewModel.uiState;
            Object value;
            expected = value = mutableUiState.getValue();
            state = (RegisterUiState) value;
            Intrinsics.checkNotNullParameter(state, "<this>");
        } while (!mutableUiState.compareAndSet(expected, RegisterUiState.copy(state, null, null, null, null, null, MainButtonViewModel.MainButtonViewModelParams.copy(state.mainButton, null, null, false, true, 47), null, null, 49151)));
        // Submission starts only after the state update has succeeded.
        registerViewModel.submitRegistration();
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onYesPleaseClicked() {
        SsoRegisterActivity ssoRegisterActivity = this.activity;
        RegisterViewModel registerViewModel = ssoRegisterActivity.getRegisterViewModel();
        registerViewModel.analytics.trackClick("yes_please_button");
        // Changes no state itself; closing is left to whatever collects the emitted dismiss event.
        registerViewModel.events.emit(RegisterEvent.Dismiss.INSTANCE);
    }
}
