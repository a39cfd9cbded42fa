package unnamed;

import kotlin.jvm.functions.Function1;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

/**
 * Navigation backed by the given context
 */
public final class LauncherNavigator implements Navigator2, ScreenNavigator {
    /**
     * Each method forwards to the shared default implementation with this context.
     */
    public final Context context;

    public LauncherNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Intent createIntent(Serializable serializable, String url) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, url);
    }

    @Override
    public final List<Intent> createIntents(Serializable serializable, String[] urls, boolean clearBackStack, boolean forResult) {
        return ScreenNavigator.DefaultImpls.createIntents(this, serializable, urls, clearBackStack, forResult);
    }

    /**
     * Despite its name this opens the force update screen with the message.
     */
    @Override
    public final void goToForceUpdate(String message) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, message);
    }

    @Override
    public final void goToSplash(SplashViewType splashType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashType);
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToScreenForResult(int finishOption, String screenPath, NavigationOptions onFinishListener, Integer enterAnimation, Function1<Object, ? extends Serializable> after) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, finishOption, screenPath, onFinishListener, enterAnimation, after);
    }

    @Override
    public final void goToScreen(String[] screenPaths, LaunchMode launchMode, NavigationOptions onFinishListener, Integer enterAnimation, Function1<Object, ? extends Serializable> after) {
        ScreenNavigator.DefaultImpls.goToScreen(this, screenPaths, launchMode, onFinishListener, enterAnimation, after);
    }

    /**
     * Opens the fuel rewards login; the flag controls whether points come next.
     */
    @Override
    public final void goToFuelRewardsLogin(boolean shouldNavigateToPoints) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, shouldNavigateToPoints);
    }

    /**
     * Opens the reaccept terms screen with the given action.
     */
    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenAction) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenAction);
    }
}
