package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Holds only the context. Every other method passes its arguments unchanged to a
 * ScreenNavigatorHelpers method, with this navigator as the first argument.
 */
public final class LauncherNavigator2 implements ScreenNavigator, Navigator2 {
    public final Context context;

    /**
     * The Activity is stored as a plain Context and is what getContext hands back to callers.
     */
    public LauncherNavigator2(final Activity context) {
        this.context = context;
    }

    @Override
    public Intent createIntent(final Serializable serializable, final String s) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntent(this, serializable, s);
    }

    @Override
    public List<Intent> createIntents(final Serializable serializable, final String[] array, final boolean b, final boolean b2) {
        return ScreenNavigator.ScreenNavigatorHelpers.createIntents(this, serializable, array, b, b2);
    }

    @Override
    public void showMessage(final String s) {
        ScreenNavigator.ScreenNavigatorHelpers.goToForceUpdate(this, s);
    }

    @Override
    public void navigateToSplash(final SplashViewType splashViewType) {
        ScreenNavigator.ScreenNavigatorHelpers.goToSplash(this, splashViewType);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void goToScreenForResult(final int n, final String s, final NavigationOptions goalsProvider, final Integer n2, final ValueCallback3<Object, ? extends Serializable> argsProvider) {
        // Nothing is checked or defaulted here. The nullable Integer and both callbacks reach the
        // helper as given.
        ScreenNavigator.ScreenNavigatorHelpers.startScreenForResult(this, n, s, goalsProvider, n2, argsProvider);
    }

    @Override
    public void goToScreens(final String[] array, final LaunchMode launchMode, final NavigationOptions argsProvider, final Integer n, final ValueCallback3<Object, ? extends Serializable> progressSupplier) {
        // The screen array and launch mode are forwarded without a null or empty check.
        ScreenNavigator.ScreenNavigatorHelpers.goToScreensWithLaunchMode(this, array, launchMode, argsProvider, n, progressSupplier);
    }

    @Override
    public void setLoading(final boolean b) {
        ScreenNavigator.ScreenNavigatorHelpers.goToFuelRewardsLogin(this, b);
    }

    @Override
    public void navigateTo(final ScreenActionLambda onCompletedHandler) {
        ScreenNavigator.ScreenNavigatorHelpers.goToReacceptTerms(this, onCompletedHandler);
    }
}
