package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import unnamed.ScreenNavigator.ScreenNavigatorHelpers;

import java.io.Serializable;
import java.util.List;

/**
 * Every navigation call delegates to ScreenNavigatorHelpers with this object as the navigator. Its
 * Context is used to start screens, so it must be able to launch activities.
 */
public final class ContextNavigator6 implements ScreenNavigator, Navigator2 {
    public final Context context;
    public ContextNavigator6(Context context) {
        this.context = context;
    }
    @Override
    public final Intent createIntent(Serializable value, String routeName) {
        return ScreenNavigatorHelpers.createIntent(this, value, routeName);
    }
    @Override
    public final List<Intent> createIntents(Serializable value, String[] routeNames, boolean clearBackStack, boolean clearTop) {
        return ScreenNavigatorHelpers.createIntents(this, value, routeNames, clearBackStack, clearTop);
    }
    @Override
    public final Context getContext() {
        return this.context;
    }
    @Override
    public final void goToScreenForResult(int requestCode, String routeName, NavigationOptions callback, Integer flags, ValueCallback3<Object, ? extends Serializable> extras) {
        ScreenNavigatorHelpers.startScreenForResult(this, requestCode, routeName, callback, flags, extras);
    }
    @Override
    public final void goToScreens(String[] routeName, LaunchMode launchMode, NavigationOptions callback, Integer flags, ValueCallback3<Object, ? extends Serializable> extras) {
        ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, routeName, launchMode, callback, flags, extras);
    }
    @Override
    public final void navigateTo(ScreenActionLambda destinations) {
        // navigateTo goes through goToReacceptTerms with the given destinations.
        ScreenNavigatorHelpers.goToReacceptTerms(this, destinations);
    }
    @Override
    public final void navigateToSplash(SplashViewType viewType) {
        ScreenNavigatorHelpers.goToSplash(this, viewType);
    }
    @Override
    public final void setLoggedIn(boolean isLoggedIn) {
        // setLoggedIn leads to goToFuelRewardsLogin and passes the flag on; it stores no login
        // state.
        ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isLoggedIn);
    }
    @Override
    public final void showUrl(String url) {
        // showUrl leads to goToForceUpdate, passing the url.
        ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }
}
