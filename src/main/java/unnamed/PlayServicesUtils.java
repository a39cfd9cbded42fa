/*
 * Two helpers over Android 13 (API level 33) platform APIs: package-info flags built from a fixed
 * value, and a consent intent read from a bundle with the typed getParcelable.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class PlayServicesUtils {
    public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(134217728L);
    }

    public static Object getConsentIntent(Bundle bundle) {
        return bundle.getParcelable("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT", Intent.class);
    }
}
