/*
 * Implements both navigation interfaces by forwarding each call except getContext to a static
 * helper in ScreenNavigator.ScreenNavigatorHelpers, passing itself as the first argument and the
 * other arguments unchanged and in order. Its only state is the context set by the constructor,
 * which getContext returns; nothing else is cached or changed here.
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

public final class NavigatorImpl2 implements Navigator2, ScreenNavigator {

    /**
     * Assigned once in the constructor and never changed; being public, it can also be read
     * directly instead of through getContext.
     */
    public final Context context;

    /**
     * The Activity is stored as a plain Context. Whatever host
     * is passed here is what all helpers launch from.
     */
    public NavigatorImpl2(Activity context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, argument, route);
    }

    @Override
    public List<Intent> createIntents(Serializable hostState, String[] screens, boolean differentTasks, boolean forceLaunch) {
        // The differentTasks and forceLaunch flags are not inspected here; what they do is decided
        // entirely by the helper.
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, hostState, screens, differentTasks, forceLaunch);
    }

    @Override
    public void goToForceUpdate(String message) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, message);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void goToScreenForResult(int i, String str, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        // The interface method and the helper have different names: goToScreenForResult maps to
        // startScreenForResult.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, i, str, resultCallback4, num, valueCallback3);
    }

    @Override
    public void goToScreen(String[] arr, LaunchMode launchMode, NavigationOptions resultCallback4, Integer num, Function1<Object, ? extends Serializable> valueCallback3) {
        // Delegates to the launch-mode variant of the helper, so launchMode is passed through as
        // given rather than defaulted here.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, arr, launchMode, resultCallback4, num, valueCallback3);
    }

    @Override
    public void goToFuelRewardsLogin(boolean loading) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, loading);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
    }
}
