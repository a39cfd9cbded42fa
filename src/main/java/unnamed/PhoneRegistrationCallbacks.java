package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity;
import com.telnono.fireblade.presentation.fuelrewards.registerphone.SkipClickHandler;

/**
 * Dialog callbacks for phone registration; only the register action does work.
 */
public final class PhoneRegistrationCallbacks implements DialogListener {
    public final FuelRewardsPhoneRegistrationActivity activity;
    public PhoneRegistrationCallbacks(FuelRewardsPhoneRegistrationActivity fuelRewardsPhoneRegistrationActivity) {
        this.activity = fuelRewardsPhoneRegistrationActivity;
    }
    @Override
    public final void onMessage(String str) {
        // Messages are passed to the interface's default handling.
        DialogListener.Defaults.onMessage(str);
    }

    @Override
    public final void onShown() {
    }

    @Override
    public final void onDismissed() {
    }

    @Override
    public final void onRegisterClicked() {
        // The register button runs the skip handler on the view model's scope.
        PhoneRegistrationViewModel viewModel = activity.getViewModel();
        viewModel.getClass();
        SkipClickHandler skipClickHandler = new SkipClickHandler(viewModel);
        viewModel.taskRunner.run(viewModel.scope, skipClickHandler);
    }

    @Override
    public final void onCancelled() {
    }
}
