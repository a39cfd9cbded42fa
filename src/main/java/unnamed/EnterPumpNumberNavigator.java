/*
 * Keeps only the Activity it was built with and sends every ScreenNavigator operation to
 * ScreenNavigator.DefaultImpls, passing itself as the receiver so the default bodies run against
 * this navigator. getContext exposes that Activity, which is the navigator's only state; no method
 * adds logic of its own.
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

public final class EnterPumpNumberNavigator implements Navigator2, ScreenNavigator {

    public final Context context;

    /**
     * Accepts an Activity rather than any Context, but stores and exposes it only as a plain
     * Context.
     */
    public EnterPumpNumberNavigator(Activity context) {
        this.context = context;
    }

    @Override
    public final Context getContext() {
        return this.context;
    }

    @Override
    public final void goToSplash(SplashViewType aVar) {
        ScreenNavigator.DefaultImpls.goToSplash(this, aVar);
    }

    @Override
    public final Intent createIntent(Serializable serializable, String screenInfo) {
        return ScreenNavigator.DefaultImpls.createIntent(this, serializable, screenInfo);
    }

    /**
     * The arguments pass through unchanged and in the same order, with only this added in front;
     * the other forwarding methods follow the same rule.
     */
    @Override
    public final List<Intent> createIntents(Serializable argument, String[] routes, boolean isDeeplink, boolean newTask) {
        return ScreenNavigator.DefaultImpls.createIntents(this, argument, routes, isDeeplink, newTask);
    }

    @Override
    public final void goToForceUpdate(String action) {
        ScreenNavigator.DefaultImpls.goToForceUpdate(this, action);
    }

    @Override
    public final void goToReacceptTerms(Function1<Object, ? extends Serializable> coupon) {
        ScreenNavigator.DefaultImpls.goToReacceptTerms(this, coupon);
    }

    @Override
    public final void goToFuelRewardsLogin(boolean isFromEmailScreen) {
        ScreenNavigator.DefaultImpls.goToFuelRewardsLogin(this, isFromEmailScreen);
    }

    @Override
    public final void goToScreen(String[] routes, LaunchMode launchMode, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        // flags and options may be null and are passed on as given, so any defaults come from the
        // DefaultImpls body.
        ScreenNavigator.DefaultImpls.goToScreen(this, routes, launchMode, options, flags, argument);
    }

    @Override
    public final void goToScreenForResult(int requestCode, String route, NavigationOptions options, Integer flags, Function1<Object, ? extends Serializable> argument) {
        ScreenNavigator.DefaultImpls.goToScreenForResult(this, requestCode, route, options, flags, argument);
    }
}
