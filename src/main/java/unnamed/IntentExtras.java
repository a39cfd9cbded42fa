/*
 * Reads the Serializable extra stored under "data", requesting it as a FuelRewardsProfile.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;

public final class IntentExtras {
    public static Serializable readSerializable(Intent intent) {
        return intent.getSerializableExtra("data", FuelRewardsProfile.class);
    }

}
