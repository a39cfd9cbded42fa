/*
 * Navigator bound to an Android Context. It implements Navigator2 and ScreenNavigator by
 * forwarding each navigation call to a static ScreenNavigatorHelpers method, passing itself first.
 * The only state it holds is the Context, exposed through getContext.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class USPaymentsStationsMapActivityHelper implements Navigator2, ScreenNavigator {

    public final Context context;

    public USPaymentsStationsMapActivityHelper(Context context) {
        // The Context is checked through checkNotNullParameter before it is stored.
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable data, String screen) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, data, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] screens, boolean firstFlag, boolean secondFlag) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, data, screens, firstFlag, secondFlag);
    }

    @Override
    public final void goToForceUpdate(String uri) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, uri);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public final Context getContext() {
        // Returns the Context given to the constructor; it is never replaced.
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screen, NavigationOptions resultCallback4, Integer extra, Function1<Object, ? extends Serializable> valueCallback3) {
        // The for-result call forwards to startScreenForResult, carrying the request code and the
        // optional extra and callback as given.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, screen, resultCallback4, extra, valueCallback3);
    }

    @Override
    public final void goToScreen(String[] screens, LaunchMode launchMode, NavigationOptions resultCallback4, Integer extra, Function1<Object, ? extends Serializable> valueCallback3) {
        // The screens array and launch mode pass through unchanged to goToScreensWithLaunchMode.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, launchMode, resultCallback4, extra, valueCallback3);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean enabled) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, enabled);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }
}
