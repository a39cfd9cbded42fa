/*
 * Opens the Bluetooth permissions screen through Robolectric with the Bluetooth runtime
 * permissions granted and the shadow adapter switched on or off. It then runs the main looper
 * until idle, so the screen's first decision is made before the checks. With Bluetooth on the
 * screen finishes at once; with it off the screen stays open and offers its buttons. Koin is
 * stopped after each test.
 */
package com.telnono.fireblade.presentation.beaconcarwash.btpermissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.View;
import com.shell.sitibv.motorist.america.R;
import com.telnono.b2c.designsystem.button.ShellStickyButtons;
import com.telnono.b2c.designsystem.textview.ShellTextView;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import unnamed.ShellUtils;

/**
 * The car wash Bluetooth permissions screen as the app starts it (its Koin, the screens' module), with
 * the runtime permissions granted and the device's Bluetooth on or off.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconCarWashBtPermissionsActivityTest {

    @After
    public void tearDown() {
        GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Suppresses the warning for BluetoothAdapter.getDefaultAdapter, which is used to reach the
     * shadow adapter.
     */
    @SuppressWarnings("deprecation")
    private BeaconCarWashBtPermissionsActivity open(boolean bluetoothOn) {
        // ShellUtils.bluetoothPermissions is the set granted, so the screen finds those
        // permissions already held.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ShellUtils.bluetoothPermissions);
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(bluetoothOn);
        BeaconCarWashBtPermissionsActivity activity = Robolectric.buildActivity(BeaconCarWashBtPermissionsActivity.class).setup().get();
        // Runs the work posted to the main looper during setup before any state is checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withBluetoothOnAndItsPermissionsHeldTheScreenClosesAtOnceAndTheFlowGoesOn() {
        BeaconCarWashBtPermissionsActivity activity = open(true);

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }

    @Test
    public void withBluetoothOffTheScreenAsksForItAndItsSecondaryButtonGoesOnAnyway() {
        BeaconCarWashBtPermissionsActivity activity = open(false);

        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.cw_bluetooth_title_device_permissions_needed),
                ((ShellTextView) activity.findViewById(R.id.btPermissionsTitle)).getText().toString());
        // With Bluetooth off, the third row is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.btPermissionsRow3).getVisibility());

        ((ShellStickyButtons) activity.findViewById(R.id.btPermissionsStickyButtons)).getStickyButtonsListener().onSecondaryButtonClick();
        // The secondary button's listener was called directly instead of clicking its view; idling
        // runs whatever it posted.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        // Going on anyway ends with the same RESULT_OK as the Bluetooth-on case.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
    }
}
