package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Every navigation call is passed to the shared ScreenNavigator helpers, with this object as the
 * host. Check each helper's name, since it may not match the method that calls it.
 */
public final class BeaconStartCarWashNavigator implements Navigator2, ScreenNavigator {

    public final Context context;

    public BeaconStartCarWashNavigator(Activity context) {

        // The context passed in is stored as the plain Context returned by getContext().
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable data, String screen) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, data, screen);
    }

    @Override
    public List<Intent> createIntents(Serializable data, String[] screens, boolean requiresLogin, boolean requiresRegistration) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, data, screens, requiresLogin, requiresRegistration);
    }

    @Override
    public void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public void goToSplash(SplashViewType splashType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashType);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(int requestCode, String screenName, NavigationOptions options, Integer errorResId, Function1<Object, ? extends Serializable> data) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, screenName, options, errorResId, data);
    }

    @Override
    public void goToScreen(String[] screenName, LaunchMode flags, NavigationOptions onBack, Integer title, Function1<Object, ? extends Serializable> data) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screenName, flags, onBack, title, data);
    }

    @Override
    public void goToFuelRewardsLogin(boolean enableAnalytics) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, enableAnalytics);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
    }
}
