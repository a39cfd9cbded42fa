package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

/**
 * Reads the "data" extra from an Intent or a Bundle through the typed getSerializable overloads,
 * which are given the expected class.
 */
public final class SerializableExtras3 {
    public static Serializable getSerializableExtra(Intent intent) {
        return intent.getSerializableExtra("data", IntentExtraType.class);
    }

    public static Serializable getSerializableFromBundle(Bundle bundle) {
        return bundle.getSerializable("data", BundleExtraType.class);
    }
}
