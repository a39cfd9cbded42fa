/*
 * Navigator bound to one Context. It implements both navigation interfaces by passing itself and
 * its arguments unchanged to the static helpers in ScreenNavigator.ScreenNavigatorHelpers. The
 * helpers read the Context back through getContext, so every screen, intent and result call
 * behaves exactly as those helpers define.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class NavigatorImpl7 implements ScreenNavigator, Navigator2 {

    public final Context context;

    public NavigatorImpl7(Context context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public List<Intent> createIntents(Serializable serializable, String[] array, boolean b, boolean b2) {
        // b and b2 reach the helper exactly as given.
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, array, b, b2);
    }

    @Override
    public void goToForceUpdate(String title) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, title);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public Context getContext() {
        // Supplies the helpers with the context given to the constructor.
        return context;
    }
    @Override
    public void goToScreenForResult(int n, String s, NavigationOptions resultCallback4, Integer n2, Function1<Object, ? extends Serializable> valueCallback3) {
        // n, n2 and the callback pass through untouched, and this method maps to the helper named
        // startScreenForResult.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, n, s, resultCallback4, n2,valueCallback3);
    }

    @Override
    public void goToScreen(String[] array, LaunchMode launchMode, NavigationOptions resultCallback4, Integer n, Function1<Object, ? extends Serializable> valueCallback3) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, array, launchMode, resultCallback4, n,valueCallback3);
    }

    @Override
    public void goToFuelRewardsLogin(boolean b) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, b);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, screenActionLambda);
    }
}
