/*
 * Implements both Navigator2 and ScreenNavigator by forwarding every call to the static
 * ScreenNavigator.ScreenNavigatorHelpers. Each call passes this object first, followed by the
 * caller's arguments unchanged. The only state kept here is the Activity, which getContext
 * returns. The screen methods, intent building and the terms, force-update, rewards-login and
 * splash routes all take this same path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NavigationLauncher2 implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * An Activity is accepted and stored as a Context.
     */
    public NavigationLauncher2(Activity context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int i, String str, NavigationOptions resultCallback, Integer num, Function1<Object, ? extends Serializable> valueCallback) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, i, str, resultCallback, num, valueCallback);
    }

    @Override
    public final void goToScreen(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback, Integer num, Function1<Object, ? extends Serializable> valueCallback) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback, num, valueCallback);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }
}
