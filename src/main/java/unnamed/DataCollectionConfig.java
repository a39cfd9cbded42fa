/*
 * Decides whether data collection is on by default, giving a value stored in shared preferences
 * first, then a manifest meta-data entry, then true. The result is fixed once the constructor
 * ends, and the listener is kept as given.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public final class DataCollectionConfig {
    public final Marker14 listener;
    public final boolean dataCollectionDefaultEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, Marker14 listener) {
        // The preference and the package lookups below both use this device-protected context
        // rather than the caller's context.
        Context storageContext = ColorCompat.createDeviceProtectedStorageContext(context);
        // Device-protected storage, with one preferences file per persistenceKey value.
        SharedPreferences sharedPreferences = storageContext.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, Context.MODE_PRIVATE);
        this.listener = listener;
        // Default used when neither the preferences nor the manifest holds the key, or when the
        // package lookup fails.
        boolean enabled = true;
        // A stored preference wins over the manifest, so a value written at runtime overrides the
        // packaged default.
        if (sharedPreferences.contains("firebase_data_collection_default_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_data_collection_default_enabled", true);
        } else {
            try {
                PackageManager packageManager = storageContext.getPackageManager();
                // A null package manager, application info or meta-data bundle leaves the default
                // true in place.
                if (packageManager != null) {
                    // Without GET_META_DATA metaData is not filled in.
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(storageContext.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        BaseBundle bundle = applicationInfo.metaData;
                        if (bundle != null) {
                            // The key must be present before reading, since getBoolean would
                            // otherwise quietly yield false and override the true default.
                            if (bundle.containsKey("firebase_data_collection_default_enabled")) {
                                enabled = applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                            }
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        // A NameNotFoundException is swallowed, so a failed lookup also ends here with true.
        this.dataCollectionDefaultEnabled = enabled;
    }
}
