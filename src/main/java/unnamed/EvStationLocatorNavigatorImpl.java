/*
 * Opens the EV station locator's destinations: a station's detail screen with the station as its
 * data, the filters screen for a result, closing the locator, and the system settings page for
 * this app. Screen routes go through goToScreen and goToScreenForResult. The settings page is
 * started directly on the held context.
 */
package unnamed;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.telnono.navigation.generated.RouteResolver;

import java.util.Arrays;

public final class EvStationLocatorNavigatorImpl extends AbstractNavigator implements EvStationLocatorNavigator {
    public final Context context;

    public EvStationLocatorNavigatorImpl(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void navigateToEvStation(final EvStationLocatorDetailParams station) {
        // The route chain from the locator to the detail screen is copied at its full length
        // before it is passed on.
        String[] screens = RouteResolver.INSTANCE.goToEvStationLocatorDetailScreenFromEvStationLocator();
        int length = screens.length;
        goToScreen(Arrays.copyOf(screens, length), LaunchMode.STANDARD, null, null, new OneArgFunction() {
            @Override
            public final Object invoke(Object receiver) {
                // Only the receiver's presence is checked; the screen's data is always the station
                // captured here.
                Preconditions3.checkNotNull(receiver, "$this$goToScreen");
                return station;
            }
        });
    }

    @Override
    public final void openFilters() {
        // Request code 2001 is how the filters screen's answer is recognised when it comes back;
        // no callback, flags or data are passed.
        goToScreenForResult(2001, "EvStationLocatorFiltersActivity", null, null, null);
    }

    /**
     * Closes the locator by finishing its activity; another context is left as it is.
     */
    @Override
    public final void closeScreen() {
        if (this.context instanceof Activity) {
            ((Activity) this.context).finish();
        }
    }

    @Override
    public final void openAppSettings() {
        Context context = this.context;
        String packageName = context.getPackageName();
        // The system's details page for this app, selected by a package: URI built from the
        // context's package name.
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + packageName));
        // NEW_TASK lets the start work from a context that is not an activity; NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep the settings page off the back stack and out of recents.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }
}
