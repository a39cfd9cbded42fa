package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes the SHA1 digest of a package's signing certificate.
 */
public final class PackageSigner {

    /**
     * Returns the SHA1 digest of the signature of the given package.
     * @param context The context used to reach the package manager
     * @param appPackageName The package to look up
     * @return The SHA1 of the package's only signature, or null if it has none or several
     * @throws PackageManager.NameNotFoundException If the package was not found
     */
    @Deprecated
    public static byte[] getSignatureSha1(Context context, String appPackageName) throws PackageManager.NameNotFoundException {
        PackageInfo info = ContextProvider.of(context).context.getPackageManager()
                .getPackageInfo(appPackageName, PackageManager.GET_SIGNATURES);

        if (info.signatures == null || info.signatures.length != 1) {
            return null;
        }

        MessageDigest sha1 = null;
        for (int i = 0; i < 2; i++) {
            try {
                sha1 = MessageDigest.getInstance("SHA1");
                if (sha1 != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException e) {
                // do nothing, try again
            }
        }

        return sha1 == null ? null : sha1.digest(info.signatures[0].toByteArray());
    }
}
