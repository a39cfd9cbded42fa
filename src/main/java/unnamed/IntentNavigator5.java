/*
 * Binds the helpers in ScreenNavigator.ScreenNavigatorHelpers to an Android Context. Every method
 * other than getContext forwards its arguments unchanged to a helper, passing this first, so each
 * helper can reach the context through getContext. The context is the only state; it is checked
 * for null and fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class IntentNavigator5 implements ScreenNavigator, Navigator2 {
    /**
     * The only state, handed out by getContext to the helpers.
     */
    public final Context context;

    public IntentNavigator5(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override // unnamed.ScreenNavigator
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override // unnamed.ScreenNavigator
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override // unnamed.Navigator2
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        // Declared by Navigator2, yet it still delegates to the ScreenNavigator helper.
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }

    @Override // unnamed.ScreenNavigator
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override // unnamed.ScreenNavigator
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override // unnamed.ScreenNavigator
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override // unnamed.ScreenNavigator
    public final void goToScreen(String[] strArr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        // Forwards to goToScreensWithLaunchMode, passing the routes array, launch mode, options,
        // optional Integer and value callback through unchanged.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, strArr, launchMode, resultCallback4, num, valueCallback3);
    }

    @Override // unnamed.ScreenNavigator
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer num, Function1<Object, ? extends Serializable> argument) {
        // Forwards to startScreenForResult with requestCode as the first helper argument after
        // this.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, route, options, num, argument);
    }

    @Override // unnamed.ScreenNavigator
    public final Context getContext() {
        return this.context;
    }
}
