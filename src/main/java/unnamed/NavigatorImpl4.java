/*
 * Context-holding navigator that meets the Navigator2 and ScreenNavigator contracts by passing
 * itself, with the arguments unchanged, to static helpers on ScreenNavigator. Every navigation and
 * intent-building method is a one-line forward, so routing, launch modes and result handling all
 * live in those helpers. Changing navigation behavior means changing the helpers, not this class.
 * The only state is the Context given at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NavigatorImpl4 implements Navigator2, ScreenNavigator {
    /**
     * Set once in the constructor and returned by getContext; the helpers receive this instance
     * rather than the Context itself.
     */
    public final Context context;

    @Override
    public Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public List<Intent> createIntents(Serializable data, String[] screen, boolean addParent, boolean clearIntent) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, data, screen, addParent, clearIntent);
    }

    @Override
    public final void goToForceUpdate(String url) {
        // Unlike the other methods, this goes through DefaultImpls rather than
        // ScreenNavigatorHelpers.
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public void goToSplash(SplashViewType viewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, viewType);
    }

    public NavigatorImpl4(Context context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(int i, String str, NavigationOptions resultCallback, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        // The request code, route, options, optional number and callback are forwarded in the same
        // order to the helper named startScreenForResult.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, i, str, resultCallback, num, valueCallback3);
    }

    @Override
    public void goToScreen(String[] screen, LaunchMode launchMode, NavigationOptions resultCallback, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        // The route array and launch mode go unchanged to the launch-mode helper, together with
        // the options, optional number and callback.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screen, launchMode, resultCallback, num, valueCallback3);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean shouldShowUpdate) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, shouldShowUpdate);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenAction) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenAction);
    }

}
