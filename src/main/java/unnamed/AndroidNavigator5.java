package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;
import com.telnono.navigation.generated.RouteResolver;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Navigator bound to one Context; every route method delegates to the NavigationContract defaults
 * with this instance.
 */
public final class AndroidNavigator5 implements NavigationContract, NavigationProvider {
    public final Context context;

    @Override
    public final Intent createIntent(Serializable params, String route) {
        return NavigationContract.NavigationDefaults.createIntent(this, params, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable params, String[] route, boolean noHistory, boolean launchMode) {
        return NavigationContract.NavigationDefaults.createIntents(this, params, route, noHistory, launchMode);
    }

    @Override
    public final void goToForceUpdate(String url) {
        NavigationContract.NavigationDefaults.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashType) {
        NavigationContract.NavigationDefaults.goToSplash(this, splashType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void startScreenForResult(int requestCode, String route, NavigationOptions options, Integer launchMode, ValueCallback3<Object, ? extends Serializable> chained) {
        NavigationContract.NavigationDefaults.startScreenForResult(this, requestCode, route, options, launchMode, chained);
    }

    @Override
    public final void goToScreens(String[] route, LaunchMode launchMode, NavigationOptions options, Integer requestCode, ValueCallback3<Object, ? extends Serializable> chained) {
        NavigationContract.NavigationDefaults.goToScreens(this, route, launchMode, options, requestCode, chained);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean lock) {
        NavigationContract.NavigationDefaults.goToFuelRewardsLogin(this, lock);
    }

    @Override
    public final void goToReacceptTerms(BackNavigation forward) {
        NavigationContract.NavigationDefaults.goToReacceptTerms(this, forward);
    }

    @Override
    public final void goToCarWashStationLocatorInfoScreenFromStationLocatorScreen() {
        String[] route = RouteResolver.INSTANCE.goToCarWashStationLocatorInfoScreenFromStationLocatorScreen();
        // The route array is copied before it is passed on; the nulls and 30 select the defaults
        // for the remaining arguments.
        NavigationContract.NavigationDefaults.goToScreensDefault(this, Arrays.copyOf(route, route.length), null, null, null, 30);
    }

    public AndroidNavigator5(Context context) {
        this.context = context;
    }
}
