package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.fuelrewards.register.FuelRewardsRegisterActivity;

public final class RegisterClickListener2 implements View.OnClickListener {
    public final FuelRewardsRegisterActivity activity;

    public RegisterClickListener2(FuelRewardsRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored; the screen's back (its onBackPressed, which hands back to its
        // presenter) runs as for the system back (BaseActivity2's dispatcher in the other version).
        this.activity.onBackPressed();
    }
}
