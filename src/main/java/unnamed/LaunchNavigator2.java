/*
 * Navigator bound to an Activity that implements both Navigator2 and ScreenNavigator. Every
 * navigation and intent method forwards to the matching ScreenNavigator.DefaultImpls method,
 * passing this as the receiver and its arguments unchanged. The only state it holds is the context
 * returned by getContext.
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

public final class LaunchNavigator2 implements Navigator2, ScreenNavigator {

    /**
     * Although declared as Context, this is always the Activity passed to the constructor.
     */
    public final Context context;

    /**
     * Requiring an Activity rather than any Context guarantees that the stored context is an
     * Activity.
     */
    public LaunchNavigator2(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable container, String extra) {
        // Forwards to the shared default, so behaviour changes belong in
        // ScreenNavigator.DefaultImpls, not here.
        return ScreenNavigator.DefaultImpls.createIntent(this, container, extra);
    }

    @Override
    public final List<Intent> createIntents(Serializable container, String[] screens, boolean withOnBoarding, boolean hasSeenNotificationScreen) {
        // The screens array and both flags are passed through in the same order.
        return ScreenNavigator.DefaultImpls.createIntents(this, container, screens, withOnBoarding, hasSeenNotificationScreen);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    /**
     * This is the context that the forwarding calls can reach through the this receiver they are
     * given.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // The requestCode travels with the call to the default implementation unchanged.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // Like the other overrides, this adds no logic before or after the delegated call.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean flag) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, flag);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, action);
    }
}
