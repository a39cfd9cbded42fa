/*
 * Reads the value stored under the "data" key of an Intent or Bundle, each method asking for its
 * own Serializable class.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public final class SerializableExtras {
    public static Serializable getCancellationParams(Intent intent) {
        return intent.getSerializableExtra("data", CancellationParams.class);
    }

    public static Serializable getExtra(Bundle bundle) {
        return bundle.getSerializable("data", ExtraData.class);
    }

    public static Serializable getPinFlowArgs(Intent intent) {
        return intent.getSerializableExtra("data", PinFlowArgs.class);
    }
}
