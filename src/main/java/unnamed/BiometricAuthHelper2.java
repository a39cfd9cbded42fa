package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 *  Utility that simplifies Biometric authentication across android versions.
 */
public final class BiometricAuthHelper2{

    /*
        Either instance may be null, depending on the device's SDK.
     */
    public final BiometricManager biometricManager;

    public final FingerprintHelper fingerprintHelper;

    /**
     *  Creates an instance of the BiometricAuthHelper with the given configuration.
     *
     *  @param config configuration for the biometric helper.
     */
    public BiometricAuthHelper2(BiometricHelperConfig config) {

        final int sdkVersion = Build.VERSION.SDK_INT;

        Context context = config.context;

        // On API level Q both references are set; below Q only the fingerprint helper is, and
        // above Q only the biometric manager is.
        biometricManager = sdkVersion >= Build.VERSION_CODES.Q ? BiometricManagerApi.getSystemBiometricManager(context) : null;
        fingerprintHelper = sdkVersion <= Build.VERSION_CODES.Q ? new FingerprintHelper(context) : null;


    }

    /**
     * Returns 1 when no fingerprint helper exists, 12 when no fingerprint hardware is detected, 11
     * when hardware exists but nothing is enrolled, and 0 when fingerprints are enrolled.
     */
    public final int getAuthenticationStatus(){
        FingerprintHelper helper = fingerprintHelper;
        if (helper == null)
            return 1;
        Context context = helper.context;
        FingerprintManager manager = FingerprintHelper.Api.getFingerprintManager(context);
        if (manager != null && FingerprintHelper.Api.isHardwareDetected(manager)) {
            // The manager is fetched again rather than reused, and either lookup may yield null.
            FingerprintManager enrolledManager = FingerprintHelper.Api.getFingerprintManager(context);
            if (enrolledManager != null && FingerprintHelper.Api.hasEnrolledFingerprints(enrolledManager))
                return 0;
            return 11;
        }
        return 12;
    }

    /**
     * Wrapper for the BiometricManager check that takes the allowed authenticators.
     * */
    public static final class BiometricManagerApi30 {
        public static int canAuthenticateWith(
                BiometricManager biometricManager,
                final int authenticators) {
            return biometricManager.canAuthenticate(authenticators);
        }
    }

    /*
        Wrapper for obtaining the system BiometricManager and its basic check.
     */
    public static final class BiometricManagerApi {
        public static int canAuthenticate(BiometricManager biometricManager) {
            return biometricManager.canAuthenticate();
        }

        public static BiometricManager getSystemBiometricManager(Context context) {
            return context.getSystemService(BiometricManager.class);
        }
    }

    /**
     *  Configuration for the BiometricAuthHelper.
     *
     *  @param context the host whose application context is used
     */
    public static final class BiometricHelperConfig{

        public final Context context;

        /**
         * The application context is kept rather than the host itself, so the helper does not hold
         * onto the host.
         */
        public BiometricHelperConfig(Activity context) {

            this.context = context.getApplicationContext();
        }
    }

}
