/*
 * Screen navigator bound to one Android Context. Each navigation method passes this object to the
 * matching static helper in ScreenNavigator.ScreenNavigatorHelpers. Those helpers read the context
 * back through getContext, so this class keeps no navigation state beyond that context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class SplashNavigator4 implements Navigator2, ScreenNavigator {
    /**
     * The only state here; every helper call reaches it through getContext.
     */
    public final Context context;

    public SplashNavigator4(Context context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable values, String screen) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, values, screen);
    }

    @Override
    public final List<Intent> createIntents(Serializable values, String[] nextScreens, boolean activityReplace, boolean shouldClearTask) {
        // The two flags pass through unchanged, and the helper decides how replacing the activity
        // or clearing the task affects the intents it builds.
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, values, nextScreens, activityReplace, shouldClearTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType type) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, type);
    }

    @Override
    public final Context getContext() {
        // The helpers call this to build and start intents, so the context given at construction
        // is the one every screen is launched from.
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int code, String screen, NavigationOptions values, Integer flags, Function1<Object, ? extends Serializable> callback) {
        // Delegates to the helper named startScreenForResult, passing the request code on so the
        // caller can match the result.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, code, screen, values, flags, callback);
    }

    @Override
    public final void goToScreen(String[] nextScreens, LaunchMode launchMode, NavigationOptions values, Integer flags, Function1<Object, ? extends Serializable> callback) {
        // Delegates to goToScreensWithLaunchMode, which receives the whole array of next screens
        // and the launch mode.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, nextScreens, launchMode, values, flags, callback);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean mode) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, mode);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> rac) {
        // The callback goes to the helper as given; this class never calls it.
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, rac);
    }
}
