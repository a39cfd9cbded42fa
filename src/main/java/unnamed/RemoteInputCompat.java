/*
 * Platform-independent description of a notification reply input that converts to the platform
 * RemoteInput. The constructor stores the fields and checks the edit-choices rule; toRemoteInput
 * copies them into a platform builder, adding data types and the edit-choices mode only on API
 * levels that support them. The nested helpers are thin wrappers over platform calls, and the data
 * helper converts a compat instance before calling the platform.
 */
package unnamed;

import android.app.RemoteInput;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public final class RemoteInputCompat {
    public final boolean allowFreeFormInput;
    public final CharSequence[] choices;
    public final int editChoicesMode;
    public final CharSequence label;
    public final String resultKey;
    public final Set<String> allowedDataTypes = null;
    public final Bundle extras;

    public RemoteInputCompat(String resultKey, CharSequence label, CharSequence[] choices,
                             boolean allowFreeFormInput, int editChoicesBeforeSending, Bundle extras) {
        this.resultKey = resultKey;
        this.label = label;
        this.choices = choices;
        this.allowFreeFormInput = allowFreeFormInput;
        this.editChoicesMode = editChoicesBeforeSending;
        this.extras = extras;
        // Mode 2 is the platform's EDIT_CHOICES_BEFORE_SENDING_ENABLED, which needs free-form
        // input, so that combination is rejected at construction.
        if (editChoicesBeforeSending == 2 && !allowFreeFormInput) {
            throw new IllegalArgumentException("setEditChoicesBeforeSending requires setAllowFreeFormInput");
        }
    }

    public static android.app.RemoteInput toRemoteInput(RemoteInputCompat remoteInputCompat) {
        android.app.RemoteInput.Builder addExtras = new android.app.RemoteInput.Builder(remoteInputCompat.resultKey).setLabel(remoteInputCompat.label).setChoices(remoteInputCompat.choices).setAllowFreeFormInput(remoteInputCompat.allowFreeFormInput).addExtras(remoteInputCompat.extras);
        // setAllowDataType exists on the platform only from API 26, so older devices skip the
        // loop.
        if (Build.VERSION.SDK_INT >= 26 && remoteInputCompat.allowedDataTypes != null) {
            for (String next : remoteInputCompat.allowedDataTypes) {
                RemoteInputDataHelper.setAllowDataType(addExtras, next, true);
            }
        }
        // The platform setter exists from API 29; on earlier releases the stored mode has no
        // effect.
        if (Build.VERSION.SDK_INT >= 29) {
            RemoteInputEditHelper.setEditChoicesBeforeSending(addExtras, remoteInputCompat.editChoicesMode);
        }
        return addExtras.build();
    }

    public static final class RemoteInputResultsHelper {
        public static void addResultsToIntent(Object remoteInputs, Intent intent, Bundle results) {
            // remoteInputs must be a platform RemoteInput array.
            RemoteInput.addResultsToIntent((RemoteInput[]) remoteInputs, intent, results);
        }

        public static Bundle getResultsFromIntent(Intent intent) {
            return RemoteInput.getResultsFromIntent(intent);
        }
    }

    public static final class RemoteInputDataHelper {
        public static void addDataResultsToIntent(RemoteInputCompat remoteInputCompat, Intent intent, Map<String, Uri> map) {
            // The compat instance is converted on each call, so a new platform object is built
            // every time.
            RemoteInput.addDataResultToIntent(toRemoteInput(remoteInputCompat), intent, map);
        }

        /**
         * The argument must be a platform RemoteInput or the cast throws; the platform getter
         * needs API 26 or later.
         */
        public static Set<String> getAllowedDataTypes2(Object remoteInput) {
            return ((RemoteInput) remoteInput).getAllowedDataTypes();
        }

        public static Map<String, Uri> getDataResultsFromIntent(Intent intent, String remoteInputResultKey) {
            return RemoteInput.getDataResultsFromIntent(intent, remoteInputResultKey);
        }

        public static RemoteInput.Builder setAllowDataType(RemoteInput.Builder builder, String mimeType, boolean doAllow) {
            return builder.setAllowDataType(mimeType, doAllow);
        }
    }

    public static final class RemoteInputEditHelper {
        /**
         * Same cast rule applies; the platform getter needs API 29 or later.
         */
        public static int getEditChoicesBeforeSending2(Object remoteInput) {
            return ((RemoteInput) remoteInput).getEditChoicesBeforeSending();
        }

        public static RemoteInput.Builder setEditChoicesBeforeSending(RemoteInput.Builder builder, int editChoicesBeforeSending) {
            return builder.setEditChoicesBeforeSending(editChoicesBeforeSending);
        }
    }
}
