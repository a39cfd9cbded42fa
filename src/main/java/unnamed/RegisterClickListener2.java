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
        // The activity is used through its BaseActivity2 dispatcher, and the clicked view is
        // ignored.
        BaseActivity2 baseActivity = this.activity;
        baseActivity.dispatcher.dispatch();
    }
}
