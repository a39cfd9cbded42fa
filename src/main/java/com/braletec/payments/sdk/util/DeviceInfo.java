/*
 * Reports display and lock-screen facts about the device through static methods that each take a
 * Context. getDeviceDensity sorts the display density factor into a density label.
 * getDeviceUnlockMechType combines the fingerprint, device-admin password-quality and lock-setting
 * checks below into one label, tested in a fixed priority order. Those three checks catch their
 * own exceptions and answer false, so the label is still produced when one of them fails.
 */
package com.braletec.payments.sdk.util;

import android.app.KeyguardManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.provider.Settings;

import java.util.List;

import unnamed.FingerprintManagerProvider;

public class DeviceInfo
{
    public static String getDeviceDensity(Context applicationContext)
    {
        double density = applicationContext.getResources().getDisplayMetrics().density;

        String deviceType = "";

        // Each branch covers a range closed at its upper bound. A density of 2.625 fails the first
        // four tests and lands in xxhdpi, exactly 1.0 gives mdpi, and anything above 3 falls
        // through to xxxhdpi.
        if (density <= 0.75) {
            deviceType = "ldpi"; // 0.75
        } else if (density > 0.75 && density <= 1) {
            deviceType = "mdpi"; // 1
        } else if (density > 1 && density <= 1.5) {
            deviceType = "hdpi"; // 1.5
        } else if (density > 1.5 && density <= 2) {
            deviceType = "xhdpi"; // 2
        } else if (density > 2 && density <= 3) {
            deviceType = "xxhdpi"; // 3
        } else {
            deviceType = "xxxhdpi"; // 4
        }

        return deviceType;
    }

    public static String getDeviceUnlockMechType(Context applicationContext) {
        KeyguardManager keyguardManager = (KeyguardManager) applicationContext.getSystemService(Context.KEYGUARD_SERVICE);
        // The order decides the label. An enrolled fingerprint, or a first active admin whose
        // quality is PASSWORD_QUALITY_BIOMETRIC_WEAK, wins even over a secure keyguard. Unknown is
        // reached only when the keyguard is not secure and the stored password type reads 0.
        if (hasFingerprintEnrolled(applicationContext) || hasAlphanumericPasswordPolicy(applicationContext)) {
            return "SecuredWithBiometrics";
        }
        else if (keyguardManager.isKeyguardSecure()) {
            return "Secured";
        }
        else if (isLockscreenPasswordTypeUnset(applicationContext)) {
            return "Unknown";
        }
        else {
            return "UnSecured";
        }
    }

    public static boolean isDeviceLocked(Context applicationContext) {
        KeyguardManager keyguardManager = (KeyguardManager) applicationContext.getSystemService(Context.KEYGUARD_SERVICE);
        // This is true while the keyguard is showing and restricting input. Unlike the other
        // checks, this call is not wrapped in a try, so any exception reaches the caller.
        boolean lockedStatus = keyguardManager.inKeyguardRestrictedInputMode();

        return lockedStatus;
    }

    public static boolean isLockscreenPasswordTypeUnset(Context applicationContext) {
        try {
            // a stored password type of 0 means the lock screen is unset
            long lsPasswordType = Settings.Secure.getLong(applicationContext.getContentResolver(),
                    "lockscreen.password_type", DevicePolicyManager.PASSWORD_QUALITY_SOMETHING);

            // When the setting is absent, the nonzero PASSWORD_QUALITY_SOMETHING default comes
            // back, so only an explicit 0 yields true. A read failure also yields false.
            if(lsPasswordType == 0) {
                return true;
            }
        }
        catch (Exception ex) {
        }

        return false;
    }

    public static boolean hasFingerprintEnrolled(Context applicationContext) {
        try {

            // ensure fingerprint permission is available

            if (applicationContext.checkCallingOrSelfPermission("android.permission.USE_FINGERPRINT") != PackageManager.PERMISSION_GRANTED) {
                return false;
            }

            // check if hardware supports fingerprint
            FingerprintManager fingerprintManager = FingerprintManagerProvider.getFingerprintManager(applicationContext);

            // A null manager is handled the same way as absent hardware, so a device without
            // fingerprint support answers false instead of throwing.
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
                return false;
            }

            // check if device has enrolled fingerprints

            fingerprintManager = FingerprintManagerProvider.getFingerprintManager(applicationContext);

            if (fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints()) {
                return true;
            } else {
                return false;
            }
        } catch(Exception ex) {
            return false;
        }
    }

    public static boolean hasAlphanumericPasswordPolicy(Context applicationContext) {
        try {
            DevicePolicyManager devicePolicyManager = (DevicePolicyManager) applicationContext.getSystemService(Context.DEVICE_POLICY_SERVICE);

            List<ComponentName> devAdminComponentsList = devicePolicyManager.getActiveAdmins();

            ComponentName activeAdminName = null;

            if (devAdminComponentsList != null && devAdminComponentsList.size() > 0) {
                // Only the first active admin is consulted. With no admins, a null list or any
                // exception, the method answers false.
                activeAdminName = devAdminComponentsList.get(0);
            }

            if (activeAdminName != null) {
                int passwordQuality = devicePolicyManager.getPasswordQuality(activeAdminName);

                if (DevicePolicyManager.PASSWORD_QUALITY_BIOMETRIC_WEAK == passwordQuality) {
                    return true;
                }
            }
        }
        catch (Exception ex) {
        }

        return false;
    }
}
