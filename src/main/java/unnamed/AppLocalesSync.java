/*
 * Runnable that, on Android 13 and above, copies app-stored locales into the platform locale
 * service once, then records that locales were applied. The enabled state of a metadata holder
 * service component works as a done marker. While that component is not enabled, the run first
 * finds the current locales, either from the system locale service or from the requested locales.
 * Only if that list is empty does it push the stored locale tags to the platform. It then enables
 * the component so later runs skip the whole block.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.ref.WeakReference;

public final class AppLocalesSync implements Runnable {

    public final Context context;

    public AppLocalesSync(Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AppLocalesStorage.Worker storageWorker = AppLocalesManager.storageWorker;
            ComponentName componentName =
                    new ComponentName(
                            context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
            // Both the default and the disabled state count as not yet synced; only an explicit
            // ENABLED state skips the work.
            if (context.getPackageManager().getComponentEnabledSetting(componentName)
                    != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                sF0 localeListCompat;
                if (PlatformChecks.isSupported()) {
                    Object systemService = null;
                    // The walk goes over the weakly held registered managers and takes the locale
                    // service from the first one whose referent is still alive and has a context.
                    // Cleared references are skipped.
                    for (IndexedIterator iterator = AppLocalesManager.activities.new Iter(); iterator.hasNext(); ) {
                        AppLocalesManager lc = (AppLocalesManager) ((WeakReference) iterator.next()).get();
                        if (lc != null) {
                            Context context = lc.getContext();
                            if (context != null) {
                                systemService = context.getSystemService("locale");
                                break;
                            }
                        }
                    }
                    if (systemService != null) {
                        localeListCompat =
                                new sF0(new LocaleListWrapper(AppLocalesManager.LocaleServiceApi.getLocales(systemService)));
                    } else {
                        // If no live manager gave a context, the code falls back to sF0.b_3.
                        localeListCompat = sF0.b_3;
                    }
                } else {
                    localeListCompat =
                            AppLocalesManager.requestedLocales == null
                                    ? sF0.b_3
                                    : AppLocalesManager.requestedLocales;
                }
                // Stored locales are applied only when the current list is empty, so locales
                // already set on the platform are left as they are.
                if (localeListCompat.a_4.isEmpty()) {
                    // Apply the locales kept in storage
                    String string = AppLocalesStorage.readLocales(context);
                    Object obj = context.getSystemService("locale");
                    if (obj != null) {
                        AppLocalesManager.LocaleServiceApi.setLocales(obj, AppLocalesManager.LocaleListApi.fromTags(string));
                    }
                }
                // Enabling the component marks the sync as done. DONT_KILL_APP keeps the running
                // process alive through the state change.
                context.getPackageManager().setComponentEnabledSetting(
                        componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                        PackageManager.DONT_KILL_APP);
            }
        }
        // This is set on every run, including older SDKs and runs where the sync was already done.
        AppLocalesManager.appliedLocales = true;
    }
}
