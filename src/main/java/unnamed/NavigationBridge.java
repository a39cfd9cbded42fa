/*
 * Screen navigator bound to an Activity. Every navigation call is forwarded to
 * ScreenNavigator.DefaultImpls together with this bridge, so the shared default logic runs against
 * the activity that getContext returns. The class keeps no state besides that context.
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

public final class NavigationBridge implements ScreenNavigator {
    /**
     * Holds the Activity given to the constructor, typed as Context; getContext returns it to the
     * default implementations, which receive this bridge.
     */
    public final Context context;

    public NavigationBridge(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable data, String screenCode) {
        return ScreenNavigator.DefaultImpls.createIntent(this, data, screenCode);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] screens, boolean useDeeplink, boolean overrideByCustomRoute) {
        return ScreenNavigator.DefaultImpls.createIntents(this, data, screens, useDeeplink, overrideByCustomRoute);
    }

    @Override
    public final void goToForceUpdate(String appUrl) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, appUrl);
    }

    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, viewType);
    }

    @Override
    public final Context getContext() {
        return context;
    }

    /**
     * The request code, route, options, flags and argument function pass through unchanged; flags
     * may be null because it is an Integer.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    /**
     * Several routes can be given at once, together with a launch mode; the same nullable flags
     * rule applies.
     */
    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isRegistrationFlow) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isRegistrationFlow);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> actionCallback) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, actionCallback);
    }
}
