package unnamed;

import com.telnono.fireblade.presentation.fuelrewards.login.FuelRewardsAccountLockedActivity;

/**
 * Sends the locked-account dialog actions to the activity's presenter; close and cancel do
 * nothing.
 */
public final class AccountLockedCallbacks implements DialogListener {
    public final FuelRewardsAccountLockedActivity activity;

    public AccountLockedCallbacks(FuelRewardsAccountLockedActivity fuelRewardsAccountLockedActivity) {
        this.activity = fuelRewardsAccountLockedActivity;
    }

    @Override
    public final void onOpenAccountLockedLink() {
        ((LoaderRequest) this.activity.presenterLazy.getValue()).callback.openAccountLockedLink();
    }

    @Override
    public final void onClose() {}

    @Override
    public final void onContinue() {
        ((LoaderRequest) this.activity.presenterLazy.getValue()).callback.onContinue();
    }

    @Override
    public final void onCancel() {}

    @Override
    public final void onMessage(String str) {
        // Messages go to the shared default handler.
        DialogListener.Defaults.onMessage(str);
    }
}
