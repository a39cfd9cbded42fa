/*
 * One click listener class serving three views, chosen by type. 0 asks the Bluetooth permissions
 * screen's presenter to close, 1 clears a search bar, and any other value calls onCloseClicked on
 * a fueling fragment. target is cast per type, so it must be of the class that type expects.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.telnono.b2c.designsystem.search.ShellSearchBar;

import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BeaconCarWashBtPermissionsActivity;
import com.telnono.fireblade.presentation.beaconcarwash.btpermissions.BluetoothPermissionAction;
import kotlin.jvm.internal.Intrinsics;

public final class MultiClickListener implements android.view.View.OnClickListener {
    public final Object target;
    public final int type;

    public MultiClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

@Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                int requestCode = BeaconCarWashBtPermissionsActivity.REQUEST_CODE;
                BeaconCarWashBtPermissionsActivity activity = (BeaconCarWashBtPermissionsActivity)this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The close request goes through the presenter's actions rather than finishing the
                // activity here.
                activity.getPresenter().actions.send(BluetoothPermissionAction.CloseScreen.INSTANCE);
                break;
            }

            case 1: {
                ShellSearchBar searchBar = (ShellSearchBar)this.target;
                EditText inputField = searchBar.inputField;
                // With no input field nothing happens, not even onClear.
                if (inputField != null) {
                    Editable text = inputField.getText();
                    if (text != null) {
                        // The text is cleared in place before searchBar.onClear runs.
                        text.clear();
                    }

                    searchBar.onClear();
                }

                return;
            }

            default: {
                BaseScreen fragment = (FuelingValueFragment)this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.onCloseClicked();
                break;
            }

        }

   }
}
