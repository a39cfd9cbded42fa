package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Each interface method forwards to a ScreenNavigatorHelpers call with this navigator as the first
 * argument, so the helper gets its Context through getContext. The interface method names and the
 * helper names differ, and each pairing is kept exactly as written.
 */
public final class AppNavigator14 implements Navigator2, ScreenNavigator {
    public final Context context;

    public AppNavigator14(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable data, String screen) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, data, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable data, String[] screens, boolean isForResult, boolean isListOfScreens) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, data, screens, isForResult, isListOfScreens);
    }

    /**
     * The message is passed to the force-update helper, not shown directly.
     */
    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType viewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, viewType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int requestCode, String screen, NavigationOptions callback, Integer data, Function1<Object, ? extends Serializable> runnableRender) {
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, requestCode, screen, callback, data, runnableRender);
    }

    @Override
    public final void goToScreen(String[] screens, LaunchMode launchMode, NavigationOptions callback, Integer data, Function1<Object, ? extends Serializable> runnableRender) {
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, screens, launchMode, callback, data, runnableRender);
    }

    /**
     * The visibility flag goes to the fuel rewards login helper.
     */
    @Override
    public final void goToFuelRewardsLogin(boolean visible) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, visible);
    }

    /**
     * The action goes to the reaccept-terms helper.
     */
    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> action) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, action);
    }
}
