/*
 * Shared click listener for two screens, where the int variant given at construction decides what
 * a click does. Variant 0 treats the held activity as the beacon car wash how-it-works screen and
 * sends Dismiss to its help view model's events. Every other variant treats it as the station list
 * screen and calls b() on its h field.
 */
package unnamed;

import android.view.View;

import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHelpAction;
import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHelpViewModel;
import com.telnono.fireblade.presentation.beaconcarwash.help.BeaconCarWashHowItWorksActivity;
import com.telnono.fireblade.presentation.stationlocator.stationlist.StationListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityClickListener2 implements View.OnClickListener {
    public final int variant;
    public final BaseActivity activity;

    public ActivityClickListener2(BaseActivity baseActivity, int i) {
        this.variant = i;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        BaseActivity baseActivity = this.activity;
        // The cast in each branch assumes the activity passed in matches the variant; a mismatch
        // throws ClassCastException when the click arrives.
        switch (this.variant) {
            case 0:
                int i = BeaconCarWashHowItWorksActivity.clinitTrigger;
                BeaconCarWashHowItWorksActivity howItWorksActivity = (BeaconCarWashHowItWorksActivity) baseActivity;
                Intrinsics.checkNotNullParameter(howItWorksActivity, "this$0");
                ((BeaconCarWashHelpViewModel) howItWorksActivity.viewModel.getValue()).events.send(BeaconCarWashHelpAction.Dismiss.INSTANCE);
                return;
            default:
                int i2 = StationListActivity.clinitTrigger;
                dD stationListActivity = (StationListActivity) baseActivity;
                Intrinsics.checkNotNullParameter(stationListActivity, "this$0");
                stationListActivity.h.b();
                return;
        }
    }
}
