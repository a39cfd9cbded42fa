/*
 * Concrete ScreenNavigator bound to an Android Context. Each navigation and intent-building method
 * forwards to ScreenNavigator.DefaultImpls, passing this instance as the receiver. The shared
 * implementations can therefore obtain the Context through getContext.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class LaunchIntentFactory implements ScreenNavigator, Navigator2 {
    public final Context context;

    public LaunchIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        // The routes array and the isDeeplink and newTask flags are forwarded unchanged.
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        // The url is passed through as given.
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        // The splash view type picks which splash variant DefaultImpls opens.
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        // Returns the Context given at construction, which is the one the DefaultImpls calls use.
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // All five arguments are forwarded in order. argument is a function that yields the
        // Serializable payload.
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // launchMode, options and flags go through unchanged. A null flags value is passed as
        // null.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        // The flag is forwarded as is.
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        // The lambda is forwarded untouched.
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }
}
