package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.registerphone.FuelRewardsPhoneRegistrationActivity;
import com.telnono.fireblade.domain.executor.DataStatus;
import com.telnono.fireblade.presentation.fuelrewards.registerphone.SkipClickHandler;

/**
 * Dialog callbacks for phone registration; only the primary button does work.
 */
public final class PhoneRegistrationCallbacks implements DialogListener {
    public final FuelRewardsPhoneRegistrationActivity activity;
    public PhoneRegistrationCallbacks(FuelRewardsPhoneRegistrationActivity fuelRewardsPhoneRegistrationActivity) {
        this.activity = fuelRewardsPhoneRegistrationActivity;
    }
    @Override
    public final void onLinkClick(String str) {
        // Links are passed to the interface's default handling.
        DialogListener.super.onLinkClick(str);
    }

    @Override
    public final void onTertiaryButtonClick() {
    }

    @Override
    public final void onCloseButtonClick() {
    }

    @Override
    public final void onPrimaryButtonClick() {
        // The dialog's button runs the skip handler.
        PhoneRegistrationViewModel viewModel = activity.getViewModel();
        SkipClickHandler skipClickHandler = new SkipClickHandler(viewModel);
        skipClickHandler.invoke(new Success(UnitValue.INSTANCE, DataStatus.LOCAL));
    }

    @Override
    public final void onSecondaryButtonClick() {
    }
}
