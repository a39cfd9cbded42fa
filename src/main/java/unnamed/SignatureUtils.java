/*
 * Reads a package's signing certificates from the package manager, choosing the query by platform
 * level, and checks whether one matches an expected signature string. Any failure yields an empty
 * array or false instead of an exception. A separate helper turns empty strings into null,
 * truncates over-long values with a debug log, and reports a missing value through
 * DiagnosticUtils.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

public final class SignatureUtils {
    @SuppressLint({"PackageManagerGetSignatures"})
    public static Signature[] getSigningCertificates(Context context, String packageName) {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, PlayServicesUtils.getPackageInfoFlags()).signingInfo;
                // A null signingInfo falls through to the empty array at the end, the same result
                // as a thrown error.
                if (signingInfo != null) {
                    // The history includes earlier signers from key rotation, so hasSignature also
                    // matches an older certificate.
                    return signingInfo.getSigningCertificateHistory();
                }
            } else if (Build.VERSION.SDK_INT >= 28) {
                SigningInfo signingInfo = context.getPackageManager().getPackageInfo(packageName, 134217728).signingInfo;
                if (signingInfo != null) {
                    return signingInfo.getSigningCertificateHistory();
                }
            } else {
                return context.getPackageManager().getPackageInfo(packageName, 64).signatures;
            }
        } catch (Throwable e) {
            return new Signature[0];
        }
        return new Signature[0];
    }

    public static String truncateParameter(String value, int maxLength, LogContext logContext, String label, String parameterName) {
        // Empty input is treated like null: both go to failInvalidParameter and return null.
        if (StringChecks.isEmpty(value)) {
            value = null;
        }
        if (value != null) {
            // A maxLength of 0 or less disables truncation. For example, "abcdef" with max 4
            // returns "abcd" and logs a debug line.
            if (value != null && maxLength > 0 && value.length() > maxLength) {
                value = value.substring(0, maxLength);
                logContext.debug(label + " parameter '" + parameterName + "' exceeds maximum length of " + maxLength + " and will be truncated");
            }
            return value;
        }
        DiagnosticUtils.failInvalidParameter(logContext, label, parameterName);
        return null;
    }

    public static boolean hasSignature(Context context, String packageName, String expectedSignature) {
        try {
            Signature[] signingCertificates = getSigningCertificates(context, packageName);
            if (signingCertificates.length < 1) {
                return false;
            }
            // An expected signature that StringChecks treats as empty accepts any package with at
            // least one certificate.
            if (StringChecks.isEmpty(expectedSignature)) {
                return true;
            }
            for (Signature signature : signingCertificates) {
                // Otherwise a certificate's toCharsString text must equal the expected string
                // exactly.
                if (expectedSignature.equals(signature.toCharsString())) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e) {
            return false;
        }
    }
}
