/*
 * Binds ScreenNavigator's navigation to an activity: every navigation method hands this navigator
 * and its own arguments to the ScreenNavigator.DefaultImpls function of the same name. The
 * behaviour therefore lives in those defaults, and this class adds only the stored context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;

import com.telnono.fireblade.presentation.navigation.LaunchMode;
import com.telnono.fireblade.presentation.splash.SplashViewType;

import java.io.Serializable;
import java.util.List;

public final class PaymentsAuthorizationNavigator implements Navigator2, ScreenNavigator {
    public final Context context;

    /**
     * Takes a BaseActivity but keeps it only as a Context. The delegated defaults receive this
     * object, so they can reach it through getContext.
     */
    public PaymentsAuthorizationNavigator(BaseActivity context) {
        this.context = context;
    }

    /**
     * DefaultImpls is how Kotlin exposes interface methods with bodies to Java. Each override
     * below forwards to it unchanged, so a screen-specific behaviour needs its own body instead of
     * the forward.
     */
    @Override
    public final Intent createIntent(Serializable argument, String route) {
        return ScreenNavigator.DefaultImpls.createIntent(this, argument, route);
    }

    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String url) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, url);
    }

    @Override
    public final void goToSplash(SplashViewType splashViewType) {
        ScreenNavigator.DefaultImpls.goToSplash(this, splashViewType);
    }

    /**
     * This is the only member with its own body: it returns the context stored at construction.
     */
    @Override
    public final Context getContext() {
        return this.context;
    }

    /**
     * requestCode, flags and the argument lambda pass through untouched; their meaning is set by
     * ScreenNavigator's default.
     */
    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> screenActionLambda) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, screenActionLambda);
    }
}
