/*
 * Navigation object bound to one Context that implements both the screen and link navigator
 * interfaces. Most methods forward to the static ScreenNavigatorHelpers, passing this object so
 * the helpers can reach the context through getContext(). navigateBack is the exception: it builds
 * its own intent for the app's system settings details page.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class ContextNavigator7 implements ScreenNavigator, LinkNavigator {
    public final Context context;

    public ContextNavigator7(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        // Delegates intent construction for a single route and argument to the shared helper.
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        // The deeplink and new-task flags are forwarded unchanged; the helper decides how they
        // shape each intent.
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        // The url is passed straight to goToForceUpdate; nothing else is done with it here.
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        // Forwards the splash view type to the helper, which starts the splash screen.
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    // Opens the system settings page of this app.
    @Override
    public final void navigateBack() {
        Context context = this.context;
        String packageName = context.getPackageName();
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory("android.intent.category.DEFAULT");
        // The package: URI names which app's details page the settings action opens; here it is
        // the package of the wrapped context.
        intent.setData(Uri.parse("package:" + packageName));
        // NEW_TASK is required when the context is not an Activity, because Android refuses to
        // start an activity from such a context without it. NO_HISTORY and EXCLUDE_FROM_RECENTS
        // keep the settings page out of the back stack and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The request code travels with the route so the launching screen can match the result it
        // gets back.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The launch mode and optional flags are applied by the helper; routes may list several
        // screens to start together.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        // The isFromEmailScreen flag is handed to goToFuelRewardsLogin as is.
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> argument) {
        // Forwards the argument factory to the helper that opens the terms re-acceptance screen.
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, argument);
    }
}
