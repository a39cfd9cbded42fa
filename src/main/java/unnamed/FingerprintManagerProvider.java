package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

/**
 * The system fingerprint service, or null where the device has none.
 */
public final class FingerprintManagerProvider {
    private FingerprintManagerProvider() {
    }

    public static FingerprintManager getFingerprintManager(Context context) {
        return context.getSystemService(FingerprintManager.class);
    }
}
