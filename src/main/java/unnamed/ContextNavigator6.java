package unnamed;

import kotlin.jvm.functions.Function1;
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
        return ScreenNavigator.DefaultImpls.createIntent(this, value, routeName);
    }
    @Override
    public final List<Intent> createIntents(Serializable value, String[] routeNames, boolean clearBackStack, boolean clearTop) {
        return ScreenNavigator.DefaultImpls.createIntents(this, value, routeNames, clearBackStack, clearTop);
    }
    @Override
    public final Context getContext() {
        return this.context;
    }
    @Override
    public final void goToScreenForResult(int requestCode, String routeName, NavigationOptions callback, Integer flags, Function1<Object, ? extends Serializable> extras) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, routeName, callback, flags, extras);
    }
    @Override
    public final void goToScreen(String[] routeName, LaunchMode launchMode, NavigationOptions callback, Integer flags, Function1<Object, ? extends Serializable> extras) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routeName, launchMode, callback, flags, extras);
    }
    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> destinations) {
        // navigateTo goes through goToReacceptTerms with the given destinations.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, destinations);
    }
    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, viewType);
    }
    @Override
    public final void goToFuelRewardsLogin(boolean isLoggedIn) {
        // setLoggedIn leads to goToFuelRewardsLogin and passes the flag on; it stores no login
        // state.
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isLoggedIn);
    }
    @Override
    public final void goToForceUpdate(String url) {
        // showUrl leads to goToForceUpdate, passing the url.
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }
}
