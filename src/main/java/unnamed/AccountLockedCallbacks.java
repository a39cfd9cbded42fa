/*
 * Routes the buttons of the account-locked dialog to the activity's presenter: primary continues,
 * tertiary opens the account-locked link, and close and secondary do nothing.
 */
package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsAccountLockedActivity;

public final class AccountLockedCallbacks implements DialogListener {
    public final FuelRewardsAccountLockedActivity activity;

    public AccountLockedCallbacks(FuelRewardsAccountLockedActivity fuelRewardsAccountLockedActivity) {
        this.activity = fuelRewardsAccountLockedActivity;
    }

    @Override
    public final void onTertiaryButtonClick() {
        // The presenter is taken from the lazy holder when the button is clicked, not when this
        // object is built.
        this.activity.getPresenterLazy().getValue().openAccountLockedLink();
    }

    @Override
    public final void onCloseButtonClick() {}

    @Override
    public final void onPrimaryButtonClick() {
        this.activity.getPresenterLazy().getValue().onContinue();
    }

    @Override
    public final void onSecondaryButtonClick() {}

    @Override
    public final void onLinkClick(String link) {
        // Links go to the shared default handler.
        DialogListener.super.onLinkClick(link);
    }
}
