/*
 * Binds screen navigation to an Activity. The host is kept as the Context, and every navigation
 * method forwards to ScreenNavigator.DefaultImpls with this instance as the receiver. The
 * overrides hold no logic of their own, so any change in behaviour belongs in DefaultImpls.
 * DefaultImpls can reach the host through getContext.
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

public final class NavigatorImpl implements Navigator2, ScreenNavigator {
    /**
     * The host Activity given at construction, stored as a Context and returned unchanged by
     * getContext.
     */
    public final Context context;

    /**
     * The constructor accepts only an Activity, and the field is final, so the stored context is
     * always an Activity.
     */
    public NavigatorImpl(Activity hostContext) {
        this.context = hostContext;
    }

    @Override
    public final Intent createIntent(Serializable navTarget, String screenKey) {
        return ScreenNavigator.DefaultImpls.createIntent(this, navTarget, screenKey);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] strArr, boolean z, boolean z2) {
        // The array and both flags are passed through untouched, and their meaning is defined by
        // DefaultImpls.createIntents.
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, strArr, z, z2);
    }

    @Override
    public final void goToForceUpdate(String title) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, title);
    }

    @Override
    public final void goToSplash(SplashViewType openedFrom) {
        ScreenNavigator.DefaultImpls.goToSplash(this, openedFrom);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // requestCode, route, options and flags go through unchanged, and argument is a function
        // whose Serializable result is left to DefaultImpls to compute and use.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Like goToScreenForResult but with no request code, and it takes an array of routes plus
        // a LaunchMode, all handed to DefaultImpls as they are.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean status) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, status);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenInitializer) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenInitializer);
    }
}
