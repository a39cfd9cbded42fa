/*
 * Reads two Serializable extras from an Intent, each under a fixed key and restricted to a fixed
 * class.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;

public final class IntentExtras3 {
    public static Serializable getPinFlowResult(Intent intent) {
        // This two-argument getSerializableExtra needs API level 33 or higher, and it returns null
        // when no value of the requested class is stored under the key.
        return intent.getSerializableExtra("PARAM_ARG_RESULT_PIN_FLOW", PinFlowResult.class);
    }

    public static Serializable getData(Intent intent) {
        return intent.getSerializableExtra("data", LoyaltyGameDetailsParams.class);
    }
}
