package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity;

public final class FuelRewardsRegisterBackClickListener implements View.OnClickListener {
    public final FuelRewardsRegisterActivity activity;

    public FuelRewardsRegisterBackClickListener(FuelRewardsRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; BaseActivity2's dispatcher is the screen's back dispatcher: with no
        // callback registered it ends the screen (the system back goes to the presenter's onBackPressed).
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
