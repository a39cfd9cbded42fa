/*
 * Static pass-throughs to package-signing and version methods on SigningInfo, PackageManager and
 * PackageInfo. Each returns the platform call's result unchanged. Grouping them keeps calls to
 * these newer platform methods in one class.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public final class SigningInfoCompat {

    public static boolean hasMultipleSigners(SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getApkContentsSigners(SigningInfo signingInfo) {
        return signingInfo.getApkContentsSigners();
    }

    public static Signature[] getSigningCertificateHistory(SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    /**
     * type says how certificate is encoded, using one of PackageManager's CERT_INPUT constants,
     * such as raw X.509 bytes or a SHA-256 digest.
     */
    public static boolean hasSigningCertificate(PackageManager packageManager, String packageName, byte[] certificate, int type) {
        return packageManager.hasSigningCertificate(packageName, certificate, type);
    }

    public static long getLongVersionCodeCompat(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
