/*
 * Typed readers for Serializable extras, each pairing a key with the class it expects through the
 * class-checked overloads that the platform adds in API 33. Two readers share the "data" key but
 * expect different classes, so the right one depends on where the bundle came from.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

public final class SerializableExtras {
    public static Serializable getIntentSerializable(Intent intent) {
        return intent.getSerializableExtra("data", LoyaltyGamePlayZoneParams.class);
    }

    public static Serializable getParamsSerializable(Bundle bundle) {
        return bundle.getSerializable("params", ShellDialogViewModel.class);
    }

    public static Serializable getBundleData(Bundle bundle) {
        return bundle.getSerializable("data", LoginWebViewUrl.class);
    }

    public static Serializable getBundleInfo(Bundle bundle) {
        return bundle.getSerializable("data", ShellBrandedOtpVerificationParams.class);
    }
}
