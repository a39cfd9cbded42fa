/*
 * Static helpers over platform APIs. One fetches PackageInfo for a fixed package name. The other
 * two read the Serializable stored under the key data in a Bundle, each typed by its own class.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.Serializable;

public final class BundleCompat {
    /**
     * Throws NameNotFoundException when that package is not installed.
     */
    public static final PackageInfo getFacebookLitePackageInfo(PackageManager packageManager, PackageManager.PackageInfoFlags packageInfoFlags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo("com.facebook.lite", packageInfoFlags);
    }

    public static final Serializable getSsoOtpLoginParams(Bundle bundle) {
        return bundle.getSerializable("data", SsoOtpLoginParams.class);
    }

    public static final Serializable getPaymentMethodModel(Bundle bundle) {
        return bundle.getSerializable("data", USPaymentMethodViewModel.class);
    }
}
