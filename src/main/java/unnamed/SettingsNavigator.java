/*
 * Navigator bound to a Context. Its ScreenNavigator methods forward to
 * ScreenNavigator.DefaultImpls with this instance, while the three ProgressView methods start
 * fixed screens. showProgress opens the system notification settings, hideProgress starts the
 * payments main screen for a result, and showError opens country selection from settings in the
 * logout state. The constructor's context is the one used for startActivity and returned by
 * getContext.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public final class SettingsNavigator implements ProgressView, ScreenNavigator {
    public final Context context;

    public SettingsNavigator(Context context) {
        Preconditions3.h(context, "context");
        this.context = context;
    }

    /**
     * Each forwarding override passes this as the navigator, so the shared default implementation
     * acts on this instance.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final Intent createIntent(Serializable args, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, args, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable parentArgs, String[] routes, boolean include, boolean mergeNewTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, parentArgs, routes, include, mergeNewTask);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    // Opens the app's notification settings, or the general settings before API 26.
    @Override
    public final void showProgress() {
        Intent settingsIntent;
        // The per-app notification settings action and EXTRA_APP_PACKAGE need API 26, and the
        // package name points the screen at this app. Only this branch adds
        // FLAG_ACTIVITY_NEW_TASK, which a non-Activity context needs to start an activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            // Older versions get the top-level settings screen, without the new-task flag.
            settingsIntent = new Intent(Settings.ACTION_SETTINGS);
        }
        context.startActivity(settingsIntent);
    }


    @Override
    public final void goToForceUpdate(String showUpdate) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, showUpdate);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final void hideProgress() {
        // 12 is the mask of the arguments left at their defaults
        goToScreenForResult(1452, "USPaymentsMainActivity", null, null, PaymentsMainRoute.INSTANCE);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean backEnabled) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, backEnabled);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void showError() {
        String[] routes = RouteResolver.INSTANCE.goToCountrySelectionFromSettings();
        // 12 is the mask of the arguments left at their defaults
        goToScreen(Arrays.copyOf(routes, routes.length), LaunchMode.STANDARD, null, null, LogoutSettingsRoute.INSTANCE);
    }

    @Override
    public final Context getContext() {
        return context;
    }
}
