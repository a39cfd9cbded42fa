package unnamed;

import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Navigator bound to a host activity that delegates every navigation to the shared defaults with
 * this instance as the source.
 */
public final class IntentNavigator2 implements BaseView, NavigationContract {
    public final Context context;

    public IntentNavigator2(HostActivity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable args, String screenName) {
        return NavigationDefaults.createIntent(this, args, screenName);
    }

    @Override
    public final List<Intent> createIntents(Serializable args, String[] screenNames, boolean clearTop, boolean newTask) {
        return NavigationDefaults.createIntents(this, args, screenNames, clearTop, newTask);
    }

    @Override
    public final void openUrl(String uri) {
        NavigationDefaults.goToForceUpdate(this, uri);
    }

    @Override
    public final void openSplash(SplashViewType viewType) {
        NavigationDefaults.goToSplash(this, viewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions navOptions, Integer transition, Function1<Object, ? extends Serializable> callback) {
        NavigationDefaults.startScreenForResult(this, requestCode, route, navOptions, transition, callback);
    }

    @Override
    public final void goToScreens(String[] screenNames, LaunchMode launchMode, NavigationOptions navOptions, Integer transition, Function1<Object, ? extends Serializable> function1) {
        NavigationDefaults.goToScreensWithLaunchMode(this, screenNames, launchMode, navOptions, transition, function1);
    }

    @Override
    public final void setBooleanFlag(boolean isFuelRewardsLogin) {
        NavigationDefaults.goToFuelRewardsLogin(this, isFuelRewardsLogin);
    }

    @Override
    public final void navigateTo(BackNavigation backNavigation) {
        NavigationDefaults.goToReacceptTerms(this, backNavigation);
    }
}
