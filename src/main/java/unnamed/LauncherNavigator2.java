/*
 * Navigation adapter bound to an Activity, where each navigation method passes this object to the
 * matching static method in ScreenNavigator.ScreenNavigatorHelpers together with its own
 * arguments. The helpers can read the Activity back through getContext. The only state kept is
 * that context, so all intent building and launching is left to the helpers.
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

public final class LauncherNavigator2 implements ScreenNavigator, Navigator2 {
    /**
     * Final and assigned only in the constructor, so every helper call made through this object
     * sees the same Activity.
     */
    public final Context context;

    /**
     * The Activity is stored as a plain Context and is what getContext hands back to callers.
     */
    public LauncherNavigator2(final Activity context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(Serializable serializable, String s) {
        // Returns whatever the helper builds; nothing is cached between calls.
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, s);
    }

    @Override
    public List<Intent> createIntents(Serializable serializable, String[] array, boolean b, boolean b2) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, array, b, b2);
    }

    @Override
    public void goToForceUpdate(String s) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, s);
    }

    @Override
    public void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(int n, String s, NavigationOptions goalsProvider, Integer n2, Function1<Object, ? extends Serializable> argsProvider) {
        // The arguments go to startScreenForResult in the order received, with the request code
        // first and the optional Integer passed through even when null.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, n, s, goalsProvider, n2, argsProvider);
    }

    @Override
    public void goToScreen(String[] array, LaunchMode launchMode, NavigationOptions argsProvider, Integer n, Function1<Object, ? extends Serializable> progressSupplier) {
        // Passes the whole String array and the launch mode straight through to
        // goToScreensWithLaunchMode; no screens are filtered or reordered here.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, array, launchMode, argsProvider, n, progressSupplier);
    }

    @Override
    public void goToFuelRewardsLogin(boolean b) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, b);
    }

    @Override
    public void goToReacceptTerms(Function1<Object, ? extends Serializable> onCompletedHandler) {
        // The completion callback is handed on unchanged and is never invoked in this class.
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, onCompletedHandler);
    }
}
