/*
 * Builds Android VIEW intents that start directions to a LatLng in a navigation app.
 * createNavigationIntent checks installs through isAppInstalled, then returns a chooser, a
 * single-app intent from createGoogleMapsIntent or createWazeIntent, or a store intent. The shared
 * INSTANCE holds no state of its own, and Koin lookups go through the global context.
 */
package unnamed;

import org.koin.core.context.GlobalContext;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.shell.sitibv.motorist.america.R;

import kotlin.LazyThreadSafetyMode;

public final class MapNavigationIntents implements KoinComponent {
    public static final MapNavigationIntents INSTANCE = new MapNavigationIntents();

    @Override
    public final Koin getKoin() {
        // Resolves from the global context, so Koin must already be started when this is called.
        return GlobalContext.INSTANCE.get();
    }

    // Offers a chooser when both Google Maps and Waze are installed, otherwise opens whichever is present,
    // falling back to the store page of Google Maps.
    public final Intent createNavigationIntent(Context context, LatLng latLng) {
        Preconditions3.checkNotNullParameter(context, "context");
        boolean googleMapsInstalled = true;
        if (isAppInstalled(context, "com.google.android.apps.maps") && isAppInstalled(context, "com.waze")) {
            // The prompt text comes from ContextProvider's lazily created context, not from the
            // context argument.
            String prompt = ((Context) ContextProvider.contextLazy.getValue()).getString(R.string.station_locator_navigation_app_prompt);
            Preconditions3.checkNotNullExpressionValue(prompt, "getString(...)");
            // Waze is the chooser's main target and Google Maps is added as an initial intent, so
            // the chooser offers both apps.
            Intent createChooser = Intent.createChooser(createWazeIntent(latLng), prompt);
            createChooser.putExtra("android.intent.extra.INITIAL_INTENTS", (Parcelable[]) new Intent[]{createGoogleMapsIntent(latLng)});
            return createChooser;
        }
        if (!isAppInstalled(context, "com.google.android.apps.maps")) {
            googleMapsInstalled = false;
        }
        // This point is reached only when at least one app is missing, so Google Maps wins
        // whenever it is the one installed.
        if (googleMapsInstalled) {
            return createGoogleMapsIntent(latLng);
        }
        if (isAppInstalled(context, "com.waze")) {
            return createWazeIntent(latLng);
        }
        // With neither app installed the result opens the Google Maps listing in a store app
        // rather than any navigation app.
        return new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.apps.maps"));
    }

    public static Intent createGoogleMapsIntent(LatLng latLng) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com/maps?daddr=" + latLng.latitude + "," + latLng.longitude + "&dirflg=c"));
        // Pinning the package keeps the http URL from resolving to a browser.
        intent.setPackage("com.google.android.apps.maps");
        return intent;
    }

    public static Intent createWazeIntent(LatLng latLng) {
        // The ll pair is latitude then longitude, and navigate=yes is sent with every Waze intent.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://waze.com/ul?ll=" + latLng.latitude + "," + latLng.longitude + "&navigate=yes"));
        intent.setPackage("com.waze");
        return intent;
    }

    /**
     * True only when a PackageManager exists, the package is found and it is enabled; a missing
     * package is caught and reported as false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        ApplicationInfo applicationInfo = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            }
            if (applicationInfo != null) {
                if (applicationInfo.enabled) {
                    return true;
                }
            }
            return false;
        } catch (PackageManager.NameNotFoundException ignored) {
            return false;
        }
    }
}
