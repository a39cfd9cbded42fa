/*
 * Receives the outcome of the Bluetooth permission request for the permissions activity and turns
 * it into a view model action. The int in the result's a field decides: only -1 sends
 * CloseScreenAndContinue to the view model's actions.
 */
package unnamed;

import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BeaconCarWashBtPermissionsActivity;
import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BluetoothPermissionAction;
import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BluetoothPermissionViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class BtPermissionResultListener implements X2 {
    public final BeaconCarWashBtPermissionsActivity activity;

    public BtPermissionResultListener(BeaconCarWashBtPermissionsActivity beaconCarWashBtPermissionsActivity) {
        this.activity = beaconCarWashBtPermissionsActivity;
    }

    @Override
    public final void a(Object obj) {
        W2 activityResult = (W2) obj;
        int i = BeaconCarWashBtPermissionsActivity.clinitTrigger;
        BeaconCarWashBtPermissionsActivity beaconCarWashBtPermissionsActivity = this.activity;
        Intrinsics.checkNotNullParameter(beaconCarWashBtPermissionsActivity, "this$0");
        BluetoothPermissionViewModel viewModel = beaconCarWashBtPermissionsActivity.getViewModel();
        int i2 = activityResult.a;
        // -1 is the "result OK" code
        if (i2 == -1) {
            viewModel.actions.send(BluetoothPermissionAction.CloseScreenAndContinue.INSTANCE);
        } else {
            // No action is sent for any other result; this call only reads the view model's class.
            viewModel.getClass();
        }
    }
}
